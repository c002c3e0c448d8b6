package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage;
import com.mirivex.generatedAPI.api.model.Homepage;
import com.zaldanor.android.picturexx.payment.BillingActivity;
import com.zaldanor.base.widget.PageableRecyclerView;
import com.zaldanor.network.AppServerConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class GalleryTest extends Start {

    /** Home's Wallpapers entry, with the first page of the server's homepages listed. */
    private static GalleryActivity gallery() {
        MainActivity main = Start.main();
        started();
        main.findViewById(R.id.ll_wallpapers).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        Start.until("homepages listed", () -> list(gallery) != null && list(gallery).getAdapter().getItemCount() >= 10);
        return gallery;
    }

    private static RecyclerView list(GalleryActivity gallery) {
        return gallery.findViewById(R.id.rv);
    }

    @Test
    public void listShowsTheServersHomepagesAndANonVipTapOnTheFifthOpensBilling() {
        GalleryActivity gallery = gallery();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list(gallery).getAdapter();
        for (int i = 0; i < 10; i++) {
            assertEquals(Long.valueOf(i + 1), ((Homepage) adapter.getData().get(i)).getHomepageId());
        }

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
        Start.until("liked", () -> "1".contentEquals(((TextView) row(rv, 0).itemView.findViewById(R.id.tv_like_count)).getText()));
        assertTrue(firstHomepageLiked());

        row(rv, 0).itemView.findViewById(R.id.iv_like).performClick();
        Start.until("unliked", () -> "0".contentEquals(((TextView) row(rv, 0).itemView.findViewById(R.id.tv_like_count)).getText()));
        assertTrue(!firstHomepageLiked());
    }

    /** What the server now says of homepage 1 for this user. */
    private static boolean firstHomepageLiked() {
        GetHomepagesMessage m = TestServer.await(AppServerConnector.INSTANCE.sendMessage(new GetHomepagesMessage(0))).getData();
        return m.getHomepages().get(0).isCollected();
    }
}
