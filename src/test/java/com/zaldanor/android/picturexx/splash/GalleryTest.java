/*
 * Tests the wallpaper gallery, reached from Home's Wallpapers entry, against TestServer: the
 * homepage list and its billing prompt for non-VIP users, likes stored on the server, setting a
 * wallpaper from the pager, and a failed download. galleryController starts Main, taps the entry,
 * builds GalleryActivity from the intent Main started, and waits until at least ten homepages are
 * listed. vipPager first restores a paid purchase so the user is VIP, then opens the first
 * wallpaper in the pager. list looks the rv view up on every call, because after a tap that id
 * holds a PageableRecyclerView instead of the grid.
 */
package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage;
import com.mirivex.generatedAPI.api.model.Homepage;
import com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.android.picturexx.payment.BillingActivity;
import com.zaldanor.base.repository.PaymentRepository;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.base.widget.PageableRecyclerView;
import com.zaldanor.network.AppServerConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GalleryTest extends Start {

    /** Home's Wallpapers entry, with the first page of the server's homepages listed. */
    private static GalleryActivity gallery() {
        return galleryController().get();
    }

    private static ActivityController<GalleryActivity> galleryController() {
        MainActivity main = Start.main();
        started();
        main.findViewById(R.id.ll_wallpapers).performClick();
        // Robolectric records started activities instead of launching them, so the test builds
        // GalleryActivity itself from the intent Main started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, next).setup();
        GalleryActivity gallery = controller.get();
        // The null check comes first, because the list may not be found yet while the activity
        // sets up.
        Start.until("homepages listed", () -> list(gallery) != null && list(gallery).getAdapter().getItemCount() >= 10);
        return controller;
    }

    /** A user who bought VIP (the store's token paid, restored on the server), started again, with the first wallpaper open. */
    private ActivityController<GalleryActivity> vipPager() {
        Start.main();
        started();
        // The token must be marked paid on the server before the restore, which must make the
        // current user VIP before the gallery opens.
        server.get().markPaid("wallpaper-token");
        TestServer.await(PaymentRepository.Companion.getInstance().restorePurchase("app", "pp_yearly", "wallpaper-token", RestorePolicy.Default));
        ActivityController<GalleryActivity> controller = galleryController();
        assertTrue(AppViewModel.isVip());
        // Tapping the first wallpaper's image replaces the list with the pager.
        row(list(controller.get()), 0).itemView.findViewById(R.id.iv).performClick();
        Start.until("pager shown", () -> list(controller.get()) instanceof PageableRecyclerView);
        return controller;
    }

    private static RecyclerView list(GalleryActivity gallery) {
        return gallery.findViewById(R.id.rv);
    }

    @Test
    public void listShowsTheServersHomepagesAndANonVipTapOnTheFifthOpensBilling() {
        GalleryActivity gallery = gallery();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list(gallery).getAdapter();
        for (int i = 0; i < 10; i++) {
            // The first page's homepages must have ids 1 through 10, in that order.
            assertEquals(Long.valueOf(i + 1), ((Homepage) adapter.getData().get(i)).getHomepageId());
        }

        // Row 4 is the fifth homepage. For a non-VIP user this tap opens both the pager and
        // BillingActivity, and the pager's selected position is checked as 3.
        row(list(gallery), 4).itemView.findViewById(R.id.iv).performClick();
        Start.until("pager shown", () -> list(gallery) instanceof PageableRecyclerView);
        assertTrue(started().contains(BillingActivity.class.getName()));
        assertEquals(3, ((PageableRecyclerView) list(gallery)).getSelectedPosition());
        assertEquals("0", ((TextView) gallery.findViewById(R.id.tv_like_count)).getText().toString());
    }

    @Test
    public void likeTogglesOnTheServer() {
        GalleryActivity gallery = gallery();
        RecyclerView rv = list(gallery);
        row(rv, 0).itemView.findViewById(R.id.iv_like).performClick();
        // The count text is polled because the like reaches the server asynchronously.
        // contentEquals compares directly with the CharSequence.
        Start.until("liked", () -> "1".contentEquals(((TextView) row(rv, 0).itemView.findViewById(R.id.tv_like_count)).getText()));
        // The server itself is asked afterwards, so the like is shown to be stored, not only
        // displayed.
        assertTrue(firstHomepageLiked());

        row(rv, 0).itemView.findViewById(R.id.iv_like).performClick();
        Start.until("unliked", () -> "0".contentEquals(((TextView) row(rv, 0).itemView.findViewById(R.id.tv_like_count)).getText()));
        assertTrue(!firstHomepageLiked());
    }

    @Test
    public void theLockSetsTheWallpaperEvenWhenThePagerIsLeftBeforeItIsSaved() throws Exception {
        ActivityController<GalleryActivity> pager = vipPager();
        // The file the save is expected to write, in the app's external ".wallpaper" directory.
        File wallpaper = new File(pager.get().getExternalFilesDir(".wallpaper"), "wallpaper.jpg");
        pager.get().findViewById(R.id.iv_lock).performClick();
        // the save has begun (its file is open) when the pager is left
        for (long end = System.currentTimeMillis() + 10_000; !wallpaper.exists() && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
        }
        // Pausing, stopping and destroying through the controller tears down the pager during the
        // save. The id and path must still end up in PersistData.
        pager.pause().stop().destroy();
        Start.until("wallpaper 1 set", () -> "1".equals(String.valueOf(PersistData.get("key_home_wallpaper_id"))));
        assertEquals(wallpaper.getPath(), PersistData.get("key_home_wallpaper_path"));
    }

    @Test
    public void aDownloadThatCannotReachTheServerSaysSoAndCanBeTriedAgain() throws Exception {
        GalleryActivity gallery = vipPager().get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the server stopped, Glide's memory and disk caches are emptied so the image cannot
        // come from a cache.
        server.get().stop();
        Glide.get(app).clearMemory();
        // Glide's clearDiskCache must not run on the main thread, so it runs on its own thread,
        // which is joined before the tap.
        Thread clear = new Thread(() -> Glide.get(app).clearDiskCache());
        clear.start();
        clear.join();

        gallery.findViewById(R.id.iv_download).performClick();
        Start.until("failure shown", () -> app.getString(R.string.text_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The button must be enabled again after the failure, so the download can be retried.
        assertTrue(gallery.findViewById(R.id.iv_download).isEnabled());
    }

    /** What the server now says of homepage 1 for this user. */
    private static boolean firstHomepageLiked() {
        // Requests homepage page 0 with the current user's token and reads isCollected of its
        // first entry.
        GetHomepagesMessage m = TestServer.await(AppServerConnector.INSTANCE.sendMessage(new GetHomepagesMessage(0))).getData();
        return m.getHomepages().get(0).isCollected();
    }
}
