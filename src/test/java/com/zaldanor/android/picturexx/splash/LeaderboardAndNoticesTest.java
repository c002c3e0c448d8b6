/*
 * Checks the leaderboard opened from the Explore page's toolbar and the notices screen opened from
 * the Me page, against TestServer. page clicks a tab and finds its pager fragment by tag. rows
 * unwraps BaseMultiEntity rows to their items so list contents can be compared directly.
 * annComments has a second account comment on the signed-in user's item by swapping the user and
 * token in AppViewModel and then restoring them. The notices test follows a comment from unread,
 * through the notices screen being finished, to read on the server and shown without the unread
 * background.
 */
package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.component.generatedAPI.kotlinAPI.user.LoginInfo;
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.component.generatedAPI.kotlinAPI.user.User;
import com.mirivex.generatedAPI.api.comment.AddCommentMessage;
import com.mirivex.generatedAPI.api.message.GetMessagesMessage;
import com.mirivex.generatedAPI.api.model.RankItem;
import com.zaldanor.android.cms.entity.BaseMultiEntity;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.AppServerConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LeaderboardAndNoticesTest extends Start {

    private static Fragment page(MainActivity main, int tab, int position) {
        main.findViewById(tab).performClick();
        // Uses the pager's "android:switcher:<view_pager id>:<position>" tag, so the page must
        // already have been created by the tab click.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static List<Object> rows(RecyclerView rv) {
        List<Object> rows = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Rows of other types are kept as they are.
            rows.add(o instanceof BaseMultiEntity ? ((BaseMultiEntity) o).getItem() : o);
        }
        return rows;
    }

    /** Another user comments on the signed-in user's item [itemId]; the signed-in user stays signed in. */
    private void annComments(long itemId, String content) throws Exception {
        // The current user and the stored token are saved first, so the last step can put the
        // original session back.
        User me = AppViewModel.getInstance().getUser().getValue();
        String myToken = (String) PersistData.get("key_access_token");
        // Creates the second account on the server, then logs in with it to get its user and
        // token.
        server.get().createAccount("ann@example.org", "secret-1");
        LoginOrCreateMessage ann = TestServer.await(AppServerConnector.INSTANCE.sendMessage(
                new LoginOrCreateMessage(new LoginInfo(LoginType.EMAIL, "ann@example.org", "secret-1"), false))).getData();
        // With the second account's user and token in place, the comment below is sent as that
        // account.
        AppViewModel.getInstance().updateUserAndToken(ann.user, ann.accessToken, null);
        TestServer.await(AppServerConnector.INSTANCE.sendMessage(new AddCommentMessage(null, itemId, null, null, content)));
        // Restores the saved session. The additional data is passed as null on both swaps.
        AppViewModel.getInstance().updateUserAndToken(me, myToken, null);
    }

    /** The list of the notices' page [position] (0 the comments, 1 the system notices). */
    private static RecyclerView list(NoticeActivity notices, int position) {
        // The fragment at that position must already exist, because a null from findFragmentByTag
        // would throw here.
        return notices.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position).requireView().findViewById(R.id.rv);
    }

    @Test
    public void explorePageOpensTheLeaderboardWithTheServersRanks() throws Exception {
        MainActivity main = Start.main();
        // Two photos of the signed-in user and one item each for two other users. The checks
        // expect the signed-in user first with a count of 2, then the other two in the order they
        // were seeded.
        photo("rose 1", new Date());
        photo("rose 2", new Date());
        server.get().seedItem("Ann", "ann".getBytes(), 51.5, -0.1);
        server.get().seedItem("Bob", "bob".getBytes(), 48.8, 2.3);
        Toolbar toolbar = page(main, R.id.tab1, 1).requireView().findViewById(R.id.toolbar);
        // Triggers the first toolbar menu item of the Explore page by its id, which must start the
        // leaderboard in a ContainerActivity.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);

        ContainerActivity board = Robolectric.buildActivity(ContainerActivity.class, nextStarted(ContainerActivity.class)).setup().get();
        RecyclerView observers = board.findViewById(R.id.rv);
        // Both conditions must hold before the casts below: at least three rows, and a RankItem at
        // the top.
        Start.until("ranks listed", () -> rows(observers).size() >= 3 && rows(observers).get(0) instanceof RankItem);
        RankItem first = (RankItem) rows(observers).get(0);
        assertTrue(first.isIsMine());
        assertEquals(Integer.valueOf(2), first.getCount());
        assertEquals("Ann", ((RankItem) rows(observers).get(1)).getUser().getNickname());
        assertEquals("Bob", ((RankItem) rows(observers).get(2)).getUser().getNickname());
    }

    @Test
    public void aCommentAndASystemNoticeShowInTheirListsUnreadUntilTheNoticesAreLeft() throws Exception {
        MainActivity main = Start.main();
        annComments(photo("my rose", new Date()), "A fine rose");

        Toolbar toolbar = page(main, R.id.tab3, 3).requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.notifications, 0);
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, nextStarted(NoticeActivity.class)).setup().get();
        RecyclerView rv = list(notices, 0);
        Start.until("the notice listed", () -> rows(rv).size() == 1);
        View row = row(rv, 0).itemView;
        assertEquals("A fine rose", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());
        // An unread notice row has a BLUE_8 background. After the notices are left and opened
        // again, the same row must have no background.
        assertEquals(ContextCompat.getColor(notices, R.color.BLUE_8), ((ColorDrawable) row.findViewById(R.id.rl_root).getBackground()).getColor());
        // the system notices (the server's welcome) in their own list
        notices.findViewById(R.id.tv_system_notices).performClick();
        RecyclerView system = list(notices, 1);
        Start.until("the system notice listed", () -> rows(system).size() == 1);
        assertEquals("Welcome", ((TextView) row(system, 0).itemView.findViewById(R.id.tv_title)).getText().toString());

        // Finishing the screen is the step expected to mark the notices read. The server's message
        // list is polled until its first message reports read.
        notices.finish();
        Start.until("read on the server", () -> TestServer.await(AppServerConnector.INSTANCE.sendMessage(new GetMessagesMessage(true, 0)))
                .getData().getMessages().get(0).getIsRead());
        NoticeActivity again = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rv2 = list(again, 0);
        Start.until("listed again", () -> rows(rv2).size() == 1);
        assertNull(row(rv2, 0).itemView.findViewById(R.id.rl_root).getBackground());
    }
}
