/*
 * End-to-end tests of the capture flow, from the core route to the result pages, against the
 * TestServer rule. Each test signs up through the server, opens CoreActivity from a running
 * ContainerActivity, and supplies a photo in one of two ways: a shadowed Camera that returns a
 * generated JPEG, or a file picked from the album. The tests follow the navigation graph by
 * polling the current destination id with waitFor, then check the outcome against the server's own
 * data: item details, the user's collections, stored item JSON and the log of request paths.
 * DeviceCamera.picture is static shared state, and each camera test sets it before tapping the
 * shot button.
 */
package com.zaldanor.android.picturexx.recognize;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.component.generatedAPI.kotlinAPI.cms.CmsName;
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage;
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage;
import com.component.generatedAPI.kotlinAPI.item.UpdateItemCustomNameMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.zaldanor.android.cms.CmsView;
import com.zaldanor.android.cms.entity.FlowerImagesItem;
import com.zaldanor.android.cms.entity.InfoHeaderItem;
import com.zaldanor.android.cms.model.CmsImage;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.base.storage.PersistKey;
import com.zaldanor.android.picturexx.payment.BillingActivity;
import com.zaldanor.android.s3uploader.s3.AwsFileUploader;
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel;
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.fragment.FragmentHelper;
import com.zaldanor.base.fragment.WebViewFragment;
import com.zaldanor.base.repository.ItemRepository;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.routers.OpenCoreActivityRequest;
import com.zaldanor.base.routers.OpenDetailActivityRequest;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.data.events.IdentifyItemEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.zaldanor.network.model.Resource;
import com.zaldanor.network.model.Status;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The capture screen, from the core route to the result page, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = CaptureFlowTest.DeviceCamera.class)
public class CaptureFlowTest {
    @Rule
    public TestServer server = new TestServer();

    /** The device camera: the picture it takes is the test's photo. */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        /**
         * Static because Robolectric creates the shadow instances itself. The value persists
         * across tests, so each camera test sets it again before the shot.
         */
        static byte[] picture;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback fires, with the test's bytes and a null camera; the shutter
            // and raw callbacks are never called.
            jpeg.onPictureTaken(picture, null);
        }
    }

    private Application app;

    /** A photo(seed) the server takes for a Common daisy first, whose similar images are a Sunflower and a Japanese maple. */
    private static final int PHOTO_OF_A_DAISY = 1;

    static byte[] photo(int seed) throws Exception {
        // The seed becomes the base colour and the step is 1; for example, photo(1) is photo(101,
        // 1).
        return photo(seed * 101, 1);
    }

    /**
     * A photo of half the upload size, which the capture scales up, whose pixels change by [step]
     * from one to the next (0: one plain colour).
     */
    static byte[] photo(int rgb, int step) throws Exception {
        // 480x640 pixels.
        BufferedImage image = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 480; x++) {
            for (int y = 0; y < 640; y++) {
                // Each pixel is (31x + 17y) * step + rgb, masked to 24 bits so large sums wrap
                // inside RGB. With rgb 101 and step 1, pixel (1,0) is 132; with step 0, every
                // pixel is rgb.
                image.setRGB(x, y, ((x * 31 + y * 17) * step + rgb) & 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoded as JPEG, the format the camera callback delivers.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts by signing up a user through the server. On failure the assertion
        // message is the server's message.
        Resource<LoginOrCreateMessage> r = TestServer.await(UserRepository.getInstance().signUpWithEmailMethod("cam@example.com", "s3cret-pass"));
        assertEquals(r.getMessage(), Status.SUCCESS, r.getStatus());
        AppViewModel.getInstance().updateUserAndToken(r.getData().user, r.getData().accessToken, r.getData().getUserAdditionalData());
        // Set before any screen opens, so each test starts with this flag true.
        PersistData.set("key_has_shown_sample", true);
    }

    /** Opens the capture screen the way Main and Home do: the core route from a running screen. */
    static CoreActivity openCapture(Application app) {
        return captureScreen(app).setup().get();
    }

    static ActivityController<CoreActivity> captureScreen(Application app) {
        // A WebViewFragment on about:blank, launched into a ContainerActivity, gives the route a
        // running host to start from.
        FragmentHelper.INSTANCE.open(WebViewFragment.class).put(WebViewFragment.EXTRA_KEY_URL, "about:blank").launch(app);
        Activity host = Robolectric.buildActivity(ContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        new OpenCoreActivityRequest().post(null);
        // The core route starts CoreActivity for a result, so the intent is read from the host's
        // result queue rather than the application's.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CoreActivity.class.getName(), started.getComponent().getClassName());
        // Returned before setup, so callers can drive the lifecycle themselves, as the
        // leave-while-saving test does.
        return Robolectric.buildActivity(CoreActivity.class, started);
    }

    static int destination(CoreActivity activity) {
        // The current destination id of the capture screen's nav host.
        return Navigation.findNavController(activity, R.id.core_nav_host_fragment).getCurrentDestination().getId();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of idle plus 10 ms, about 10 seconds. The final idle and check after
        // the loop let a condition that turns true in the last round still pass.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Depth-first, with the view itself first and then each child's subtree in order.
     */
    static List<View> views(View view) {
        List<View> list = new ArrayList<>();
        list.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }

    public static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        // isShown also checks that every ancestor is visible, so text in hidden views is left out.
        // Buttons are TextViews, so their labels are included.
        if (view instanceof TextView && view.isShown()) {
            list.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }

    /** The result page lists the stored item's candidates (as the server has them) with their probabilities, and the item is in Me. */
    static void assertResultOfStoredItem(CoreActivity activity) throws InterruptedException {
        // A non-zero uuid means the item has been stored, and the detail fetched next depends on
        // it.
        waitFor(() -> destination(activity) == R.id.info_fragment && new ViewModelProvider(activity).get(CoreViewModel.class).getUuid() != 0L);
        CoreViewModel vm = new ViewModelProvider(activity).get(CoreViewModel.class);
        // The expected candidates come from the server's item detail rather than from the UI.
        Resource<GetItemDetailMessage> detail = TestServer.await(ItemRepository.Companion.getInstance().getItemDetailMethod(vm.getUuid()));
        List<CmsName> names = detail.getData().item.getCmsNames();
        // The first candidate's preferred name has to appear on screen.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains(names.get(0).getName().getPreferredName()));
        List<String> shown = texts(activity.getWindow().getDecorView());
        // Probabilities are fractions formatted to one decimal; for example, 0.8734 is shown as
        // "87.3%".
        String percent = String.format("%.1f%%", vm.getProbabilityList().getValue().get(0) * 100);
        assertTrue(shown + " lacks " + percent, shown.contains(percent));
        CmsView rv = activity.findViewById(R.id.rv);
        // The row of type 0 is the header; its pager has one page per candidate name.
        InfoHeaderItem header = (InfoHeaderItem) rv.getItemByType(0).getItem();
        assertEquals(names.size(), header.getVpAdapter().getItemCount());
        Resource<ListMyCollectionsMessage> me = TestServer.await(ItemRepository.Companion.getInstance().getAllCollectionsMethod());
        // The stored item must also appear in the user's collections.
        assertTrue(me.getData().toString(), me.getData().getItems().stream().anyMatch(i -> i.getItemId() == vm.getUuid()));
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedAndItsResultListsTheServersCandidates() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceCamera.picture = photo(1);
        // The uploader is initialised and ready before the shot, so the upload step of this flow
        // can run.
        AwsFileUploader.INSTANCE.init();
        waitFor(AwsFileUploader.INSTANCE::isReady);
        CoreActivity activity = openCapture(app);
        assertEquals(R.id.capture_fragment, destination(activity));
        activity.findViewById(R.id.iv_shot).performClick();
        assertResultOfStoredItem(activity);
        assertTrue(server.get().requests().contains("v3/recognize/recognize"));
        // The original image URL is updated after the result page appears, so it has to be waited
        // for separately.
        waitFor(() -> server.get().requests().contains("v3/item/update_item_original_image_url"));
        Resource<GetItemDetailMessage> detail = TestServer.await(ItemRepository.Companion.getInstance().getItemDetailMethod(
                new ViewModelProvider(activity).get(CoreViewModel.class).getUuid()));
        // Once the full image is uploaded, the image URL differs from the thumbnail URL.
        assertNotEquals(detail.getData().item.getItemImage().getThumbnailUrl(), detail.getData().item.getItemImage().getImageUrl());
    }

    @Test
    public void leavingTheScreenWhileTheShotIsSavedStillScalesItForUpload() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceCamera.picture = photo(1);
        // The view model is taken before destroy; the test checks that it still receives the
        // scaled file after the screen is gone.
        ActivityController<CoreActivity> capture = captureScreen(app).setup();
        CoreViewModel vm = new ViewModelProvider(capture.get()).get(CoreViewModel.class);
        capture.get().findViewById(R.id.iv_shot).performClick();
        capture.pause().stop().destroy();
        waitFor(() -> vm.getSmallImageFile() != null);
    }

    @Test
    public void aPhotoPickedFromTheAlbumIsCroppedUploadedAndListed() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), photo(2));
        ExifInterface exif = new ExifInterface(picked.getPath());
        // The location written into the picked file's EXIF is expected on the server's stored
        // item, within 1e-4.
        exif.setLatLong(48.8566, 2.3522);
        exif.saveAttributes();
        CoreActivity activity = openCapture(app);
        activity.findViewById(R.id.tv_album).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The album tap starts a GET_CONTENT pick for a result, and the picked file's URI is
        // returned as that result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> destination(activity) == R.id.crop_fragment);
        android.widget.ImageView image = activity.findViewById(R.id.iv_image);
        // The crop tap waits until the image is displayed.
        waitFor(() -> image.getDrawable() != null);
        activity.findViewById(R.id.iv_crop).performClick();
        assertResultOfStoredItem(activity);
        // The item as the server stored it, as JSON.
        JSONObject stored = new JSONObject(server.get().item(new ViewModelProvider(activity).get(CoreViewModel.class).getUuid()));
        assertEquals(48.8566, stored.getDouble("latitude"), 1e-4);
        assertEquals(2.3522, stored.getDouble("longitude"), 1e-4);
    }

    /** The result page's row of similar images: a tapped image is the one the comparison opens on. */
    @Test
    public void aSimilarImageTappedOnTheResultOpensInTheComparison() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceCamera.picture = photo(PHOTO_OF_A_DAISY);
        CoreActivity activity = openCapture(app);
        activity.findViewById(R.id.iv_shot).performClick();
        waitFor(() -> destination(activity) == R.id.info_fragment && new ViewModelProvider(activity).get(CoreViewModel.class).getUuid() != 0L);
        CmsView rv = activity.findViewById(R.id.rv);
        // The row of type 2 holds the similar images.
        FlowerImagesItem row = (FlowerImagesItem) rv.getItemByType(2).getItem();
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(rv.getLayoutDataList().indexOf(rv.getItemByType(2)), 0);
        waitFor(() -> activity.findViewById(R.id.ll_images) != null && ((ViewGroup) activity.findViewById(R.id.ll_images)).getChildCount() > 0);
        ((ViewGroup) activity.findViewById(R.id.ll_images)).getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.compare_fragment, destination(activity));
        ViewPager2 pager = activity.findViewById(R.id.rv_images);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        List<CmsImage> compared = new ViewModelProvider(activity).get(BaseCmsViewModel.class).getCompareSimilarImages();
        // The comparison pager opens on the tapped image, matched by URL against the row's first
        // image.
        assertEquals(row.getImages().get(0).getImageUrl(), compared.get(pager.getCurrentItem()).getImageUrl());
    }

    @Test
    public void theSamplePhotoShowsTheSampleResultAndBackGoesToMe() throws Exception {
        // Only camera permission is needed for the sample path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CoreActivity activity = openCapture(app);
        activity.findViewById(R.id.tv_sample).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // btn_shot inside the sample dialog starts the sample identification.
        dialog.findViewById(R.id.btn_shot).performClick();
        waitFor(() -> destination(activity) == R.id.info_fragment && new ViewModelProvider(activity).get(CoreViewModel.class).getUuid() != 0L);
        // "China rose" is the name in the server's sample result.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("China rose"));
        assertTrue(new ViewModelProvider(activity).get(CoreViewModel.class).isSample());
        assertTrue(server.get().requests().contains("v3/recognize/recognize_sample"));
        // The sample does not add to the stored local identification count.
        assertEquals(0, (int) PersistData.get(PersistKey.KEY_LOCAL_RECOGNIZE_COUNT, 0));
        IdentifiedListener me = new IdentifiedListener();
        // Registered only around the back press and unregistered before the assertions, so no
        // later test sees this listener.
        EventBus.getDefault().register(me);
        activity.getOnBackPressedDispatcher().onBackPressed();
        EventBus.getDefault().unregister(me);
        // Going back posts exactly one identification event and finishes the screen.
        assertEquals(1, me.events.size());
        assertTrue(activity.isFinishing());
    }

    /** Main's tab switch to Me listens for this event after an identification. */
    public static class IdentifiedListener {
        /**
         * Every event received, in order of arrival.
         */
        final List<IdentifyItemEvent> events = new ArrayList<>();

        @Subscribe
        public void onIdentified(IdentifyItemEvent event) {
            events.add(event);
        }
    }

    @Test
    public void aPlainPhotoShowsTheNoMatchCardAndTheNameGivenThereIsTheItemsNameInMe() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Step 0 gives one plain colour, 0x4a7a3c, for every pixel. The test expects this photo to
        // produce the no-match card with its name button.
        DeviceCamera.picture = photo(0x4a7a3c, 0);
        CoreActivity activity = openCapture(app);
        activity.findViewById(R.id.iv_shot).performClick();
        waitFor(() -> destination(activity) == R.id.info_fragment && activity.findViewById(R.id.btn_suggest_name) != null);
        assertTrue(activity.findViewById(R.id.btn_suggest_name).isShown());
        activity.findViewById(R.id.btn_suggest_name).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText("Moss on the wall");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CoreViewModel vm = new ViewModelProvider(activity).get(CoreViewModel.class);
        // Waits for the view model's name-update call to succeed on the server.
        assertEquals(Status.SUCCESS, TestServer.await(vm.getObservable(UpdateItemCustomNameMessage.class)).getStatus());
        Resource<ListMyCollectionsMessage> me = TestServer.await(ItemRepository.Companion.getInstance().getAllCollectionsMethod());
        assertTrue(me.getData().toString(), me.getData().getItems().stream().anyMatch(i -> "Moss on the wall".equals(i.getName())));
        // opened from Me, the item's detail loads without a candidate and stays open
        new OpenDetailActivityRequest(me.getData().getItems().get(0).getItemId()).post(null);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The test waits until the srl view is disabled before checking that the screen stayed
        // open.
        waitFor(() -> !detail.findViewById(R.id.srl).isEnabled());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void withTheCameraDeniedTheScreenAsksForAccessAndTakesNoPhoto() throws Exception {
        DeviceCamera.picture = photo(3);
        CoreActivity activity = openCapture(app);
        // Opening the screen requests camera access first.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // Delivers a denial straight to the activity's permission callback.
        activity.onRequestPermissionsResult(65289, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.ll_access_container).isShown());
        activity.findViewById(R.id.iv_shot).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The real 200 ms sleep between idles gives other threads time to post anything the tap
        // started. The screen must stay on capture, with no recognize request sent.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.capture_fragment, destination(activity));
        assertFalse(server.get().requests().contains("v3/recognize/recognize"));
    }

    @Test
    public void pastTheFreeIdentificationsTheUnlockButtonOpensTheBillingRoute() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With the stored count at 5 before the screen opens, the unlock container replaces the
        // shot button.
        PersistData.set(PersistKey.KEY_LOCAL_RECOGNIZE_COUNT, 5);
        CoreActivity activity = openCapture(app);
        waitFor(() -> activity.findViewById(R.id.ll_unlock_container).isShown());
        assertFalse(activity.findViewById(R.id.iv_shot).isShown());
        activity.findViewById(R.id.btn_unlock).performClick();
        Intent billing = shadowOf(app).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), billing.getComponent().getClassName());
        // The billing extras carry the capture page's source tag.
        assertTrue(String.valueOf(billing.getExtras()), billing.getExtras().toString().contains("goPremium_on_CapturePage"));
    }

    @Test
    public void confirmingAnotherCandidateChangesTheItemsNameOnTheServer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceCamera.picture = photo(4);
        CoreActivity activity = openCapture(app);
        activity.findViewById(R.id.iv_shot).performClick();
        waitFor(() -> destination(activity) == R.id.info_fragment && new ViewModelProvider(activity).get(CoreViewModel.class).getUuid() != 0L);
        CoreViewModel vm = new ViewModelProvider(activity).get(CoreViewModel.class);
        long itemId = vm.getUuid();
        // The second candidate is taken from the view model's list, which the test expects to hold
        // 3 names.
        CmsName second = vm.getCmsNameList().getValue().get(1);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.vp_header);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
        // Moves to the second candidate without animation.
        pager.setCurrentItem(1, false);
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains(second.getName().getPreferredName()));
        View confirm = null;
        for (View v : views(pager)) {
            // ViewPager2 keeps neighbouring pages attached, so several confirm buttons can be
            // shown at once. The one kept is the one whose grandparent sits at left 0, and when
            // several match, the last one wins.
            if (v.getId() == R.id.btn_header_confirm && v.isShown() && ((View) v.getParent().getParent()).getLeft() == 0) {
                confirm = v;
            }
        }
        assertNotNull(confirm);
        confirm.performClick();
        // Confirming a candidate closes the screen once the server call finishes.
        waitFor(activity::isFinishing);
        assertTrue(server.get().requests().contains("v3/item/change_item_cms_name"));
        Resource<GetItemDetailMessage> detail = TestServer.await(ItemRepository.Companion.getInstance().getItemDetailMethod(itemId));
        // The server now lists the confirmed candidate first.
        assertEquals(second.getUid(), detail.getData().item.getCmsNames().get(0).getUid());
    }
}
