/*
 * Drives the item detail screen end to end under Robolectric against a TestServer. Before each
 * test, storeAnItem signs up a user, uploads a generated photo for recognition, and keeps the new
 * item id and the first CMS name object from the answer. openDetail then posts the detail route by
 * that id and waits until the CMS list has loaded. Each test compares what the detail page, its
 * section menu, the compare page or a pest article shows against that stored object.
 * CaptureFlowTest supplies the photo bytes, the collection of view texts and the looper-driven
 * wait.
 */
package com.zaldanor.android.picturexx.recognize;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom;
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage;
import com.zaldanor.android.cms.CmsView;
import com.zaldanor.android.cms.entity.FlowerImagesItem;
import com.zaldanor.android.cms.model.CmsObject;
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest;
import com.zaldanor.android.picturexx.splash.SplashActivity;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.fragment.FragmentHelper;
import com.zaldanor.base.fragment.WebViewFragment;
import com.zaldanor.base.repository.ItemRepository;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.routers.OpenDetailActivityRequest;
import com.zaldanor.base.viewmodel.AppViewModel;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.TestServer;

import static com.zaldanor.android.picturexx.recognize.CaptureFlowTest.photo;
import static com.zaldanor.android.picturexx.recognize.CaptureFlowTest.texts;
import static com.zaldanor.android.picturexx.recognize.CaptureFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail of an item in Me, its CMS pages, the section menu and the comparison of similar species. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DetailFlowTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own TestServer
     * instance; repository calls are awaited through TestServer.await.
     */
    @Rule
    public TestServer server = new TestServer();

    private Application app;
    private long itemId;
    /**
     * The first CMS name of the recognition answer, used by every test as the reference for the
     * names, sections, confusions and similar images the screens should show.
     */
    private CmsObject stored;

    @Before
    public void storeAnItem() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The new account's user, access token and additional data are put into AppViewModel
        // before the upload, so the upload runs with that session in place.
        Resource<LoginOrCreateMessage> r = TestServer.await(UserRepository.getInstance().signUpWithEmailMethod("me@example.com", "s3cret-pass"));
        AppViewModel.getInstance().updateUserAndToken(r.getData().user, r.getData().accessToken, r.getData().getUserAdditionalData());
        File photo = new File(app.getCacheDir(), "mine.jpg");
        // The bytes come from CaptureFlowTest.photo(7) and are written to a cache file, because
        // the upload method takes a File.
        Files.write(photo.toPath(), photo(7));
        Resource<RecognizeMessage> recognized = TestServer.await(ItemRepository.Companion.getInstance().uploadItemToSaveMethod(photo, PhotoFrom.BACK_CAMERA, null, null, null, null));
        // The status is checked before getData is read, so a failed upload fails here with the
        // server's message rather than later on missing data.
        assertEquals(recognized.getMessage(), Status.SUCCESS, recognized.getStatus());
        itemId = recognized.getData().getItemId();
        // Only the first CMS name is kept; its JSON map is wrapped in a JSONObject to build the
        // CmsObject.
        stored = new CmsObject(new JSONObject(recognized.getData().getCmsNames().get(0).getJsonMap()));
    }

    /** Opens the item's detail the way Me does: the detail route, by item id. */
    private DetailActivity openDetail() throws InterruptedException {
        // A ContainerActivity with a blank WebViewFragment is started and set up first, so a
        // screen is on top when the detail route is posted, as happens from Me.
        FragmentHelper.INSTANCE.open(WebViewFragment.class).put(WebViewFragment.EXTRA_KEY_URL, "about:blank").launch(app);
        // Reading the next started activity here consumes the container's intent, so the read
        // after the route posts sees only the activity the route started.
        Robolectric.buildActivity(ContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        new OpenDetailActivityRequest(itemId).post(null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        // The detail counts as loaded once the CMS list holds at least one layout item and the
        // swipe refresh has stopped; checking both keeps a test from reading the list mid-refresh.
        waitFor(() -> ((CmsView) activity.findViewById(R.id.rv)).getLayoutDataList().size() > 0
                && !((SwipeRefreshLayout) activity.findViewById(R.id.srl)).isRefreshing());
        return activity;
    }

    /**
     * The whole decor view is passed to CaptureFlowTest.texts, so the lists the tests search cover
     * the activity's window rather than a single view.
     */
    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void eachUserGetsTheirOwnNameCardVariant() throws Exception {
        // The first start assigns a variant to the current user; after the user information is
        // removed, the next start signs in a new guest, whose variant has to differ.
        int mine = startedNameCardVariant();
        // another user: a start with no user kept signs in a new guest
        AppViewModel.getInstance().removeUserInformation();
        assertNotEquals(mine, startedNameCardVariant());
    }

    /** Starts the program; the "name_card" variant its user got, which a result page's name card shows. */
    private int startedNameCardVariant() throws InterruptedException {
        SplashActivity.update(true, false, 1);
        // The splash is built after SplashActivity.update and then waited on until it finishes, so
        // the variant is read only after the start-up work is done.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        // The variant is read through the AB test route by its name; a null means no variant was
        // assigned and fails the test.
        Integer variant = new AbtestGetVariableRequest("name_card").toResult();
        assertNotNull(variant);
        // the result and detail pages put their own card in its place: the name card as createResultPage makes it
        CmsView page = new CmsView(splash);
        page.createResultPage(stored, null, null, false, "test");
        page.show();
        page.measure(0, 0);
        page.layout(0, 0, 1080, 4000);
        android.view.ViewGroup abNames = page.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_ab_container);
        // "Also known as": in the alias line (0), heading the names (1, 3, 4), with a flow of them (2)
        assertEquals(new int[]{0, 1, 2, 1, 1}[variant], abNames.getChildCount());
        return variant;
    }

    @Test
    public void theDetailOfAStoredItemShowsItsServerNameAndSections() throws Exception {
        DetailActivity activity = openDetail();
        List<String> texts = shown(activity);
        // On failure, the assertion message lists every text on screen.
        assertTrue(texts.toString(), texts.contains(stored.getName().getPreferredName()));
        assertTrue(texts.toString(), texts.contains(stored.getName().getLatinName()));
        // Scrolling to the last layout item with offset 0 brings the later sections on screen. The
        // Description heading and the first CMS tag's content are then waited for separately,
        // since each appears only after its card is bound.
        CmsView rv = activity.findViewById(R.id.rv);
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(rv.getLayoutDataList().size() - 1, 0);
        waitFor(() -> shown(activity).contains("Description"));
        String description = stored.getCmsTags().get(0).getContent();
        waitFor(() -> shown(activity).contains(description));
        // The photo credit line is matched as an exact text among those shown.
        assertTrue(shown(activity).toString(), shown(activity).contains("Photo: Picturexx, CC BY 4.0"));
    }

    @Test
    public void theMenuDialogMovesToTheChosenSection() throws Exception {
        DetailActivity activity = openDetail();
        CmsView rv = activity.findViewById(R.id.rv);
        // The loop keeps overwriting section, so it ends on the last layout item titled
        // Description; -1 remains if there is none, and the assertion below then fails.
        int section = -1;
        for (int i = 0; i < rv.getLayoutDataList().size(); i++) {
            if ("Description".equals(rv.getLayoutDataList().get(i).getTitle())) section = i;
        }
        // target is a final copy of section so that the lambdas below can capture it.
        int target = section;
        assertTrue(target > 0);
        // sectionTop gives the list's height while the section is off screen, so before is at most
        // that height and any later on-screen top below it counts as moving up.
        int before = sectionTop(rv, target);
        activity.findViewById(R.id.iv_floating_menu).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The menu dialog is not in the activity's own fragment manager; it sits in the child
        // manager of the nav host's primary fragment, under the tag cms_menu_dialog.
        Fragment cms = activity.getSupportFragmentManager().findFragmentById(R.id.detail_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment menu = (DialogFragment) cms.getChildFragmentManager().findFragmentByTag("cms_menu_dialog");
        View row = null;
        // The row is the last TextView in the dialog window whose text ends with ". Description",
        // so a prefix before the dot is allowed.
        for (View v : CaptureFlowTest.views(menu.getDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(". Description")) {
                row = v;
            }
        }
        // When no row matches, the message lists the dialog's texts.
        assertTrue(String.valueOf(texts(menu.getDialog().getWindow().getDecorView())), row != null);
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The toolbar height is read after the looper has idled, when the layout is done.
        int toolbar = activity.findViewById(R.id.toolbar).getHeight();
        // The wait passes once the section has moved up and either its top equals the toolbar
        // height, or the list cannot scroll further down and the section cannot rise any higher.
        // For example, with a 56-pixel toolbar, the card's top has to reach 56.
        waitFor(() -> sectionTop(rv, target) < before && (sectionTop(rv, target) == toolbar || !rv.canScrollVertically(1)));
    }

    /** Top of the section's card in the list, or the list's height while it is below the screen. */
    private static int sectionTop(CmsView rv, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? rv.getHeight() : holder.itemView.getTop();
    }

    @Test
    public void compareListsTheServersSimilarSpeciesAndBackLeavesIt() throws Exception {
        DetailActivity activity = openDetail();
        CmsView rv = activity.findViewById(R.id.rv);
        // The layout item of type 2 is cast to FlowerImagesItem; calling its image click for
        // position 0 is what opens the compare page.
        FlowerImagesItem images = (FlowerImagesItem) rv.getItemByType(2).getItem();
        assertTrue(images.getImages().size() > 0);
        images.getImageClick().onClick(rv, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The nav host's current destination shows where the click led, without depending on which
        // views are laid out.
        assertEquals(R.id.compare_fragment, Navigation.findNavController(activity, R.id.detail_nav_host_fragment).getCurrentDestination().getId());
        ViewPager2 pager = activity.findViewById(R.id.rv_images);
        // The pager's adapter is created asynchronously, so the wait runs until it exists and
        // holds as many pages as the stored object has matched similar images.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == stored.getMatchedSimilarImages().size());
        // The item detail is fetched again from the server, and its first CMS name has to give the
        // same count, so the compare page agrees with both the upload answer and the detail
        // answer.
        Resource<GetItemDetailMessage> detail = TestServer.await(ItemRepository.Companion.getInstance().getItemDetailMethod(itemId));
        CmsObject first = new CmsObject(new JSONObject(detail.getData().item.getCmsNames().get(0).getJsonMap()));
        assertEquals(first.getMatchedSimilarImages().size(), pager.getAdapter().getItemCount());
        // The back icon on the compare page has to return the nav host to the CMS detail
        // destination.
        activity.findViewById(R.id.iv_back).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.cms_detail_fragment, Navigation.findNavController(activity, R.id.detail_nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void theDetailNamesTheSpeciesItIsConfusedWith() throws Exception {
        DetailActivity activity = openDetail();
        // The confusion's JSON map holds a list under "value"; each entry is a map whose "name"
        // map carries preferred_name and latin_name.
        List<?> plants = (List<?>) stored.getConfusion().getJsonMap().get("value");
        assertTrue(plants.size() > 0);
        String text = null;
        // The loop keeps the last shown text that starts with the preferred name followed by " is
        // often confused with ".
        for (String t : shown(activity)) {
            if (t.startsWith(stored.getName().getPreferredName() + " is often confused with ")) text = t;
        }
        assertTrue(shown(activity).toString(), text != null);
        for (Object plant : plants) {
            java.util.Map<?, ?> name = (java.util.Map<?, ?>) ((java.util.Map<?, ?>) plant).get("name");
            // Each confused plant must appear as its preferred name directly followed by its Latin
            // name in parentheses, with no space, as in A(B).
            assertTrue(text, text.contains(name.get("preferred_name") + "(" + name.get("latin_name") + ")"));
        }
    }

    @Test
    public void aPestSectionOpensItsArticle() throws Exception {
        DetailActivity activity = openDetail();
        // After the scroll to the last section, the wait for "Read more" makes sure that a pest
        // section's link is bound before the views are searched.
        CmsView rv = activity.findViewById(R.id.rv);
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(rv.getLayoutDataList().size() - 1, 0);
        waitFor(() -> shown(activity).contains("Read more"));
        View more = null;
        // more ends as the last view with id tv_section_more that is currently shown, and its
        // click opens the article.
        for (View v : CaptureFlowTest.views(rv)) {
            if (v.getId() == R.id.tv_section_more && v.isShown()) more = v;
        }
        more.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.pest_article_fragment, Navigation.findNavController(activity, R.id.detail_nav_host_fragment).getCurrentDestination().getId());
        // The expected article text includes the stored item's preferred name.
        String aphids = "Aphids suck the sap of young shoots of " + stored.getName().getPreferredName() + "; wash them off with water.";
        waitFor(() -> shown(activity).contains(aphids));
        // The article's toolbar is titled with the Latin name, not the preferred one.
        assertEquals(stored.getName().getLatinName(), ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.nav_bar)).getTitle().toString());
    }
}
