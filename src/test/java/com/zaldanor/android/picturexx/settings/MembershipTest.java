/*
 * Tests cancelling a VIP subscription from the membership management screen. The test first makes
 * a paying member: it signs up, stores the session in AppViewModel, marks a purchase token paid on
 * the TestServer, verifies the purchase and stores the VIP card. It then starts the screen, sends
 * the cancel request with the member's email, waits for the got-it dialog, checks the ticket the
 * server recorded, and taps OK to close the screen. Screens.closeAll destroys the started
 * activities after the test.
 */
package com.zaldanor.android.picturexx.settings;

import static com.zaldanor.android.picturexx.settings.Screens.click;
import static com.zaldanor.android.picturexx.settings.Screens.type;
import static com.zaldanor.android.picturexx.settings.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.zaldanor.android.picturexx.settings.dialog.MembershipGotItDialog;
import com.zaldanor.base.repository.PaymentRepository;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    @Rule
    public TestServer server = new TestServer();

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void cancellingReachesTheServerAndGotItClosesTheScreen() {
        // a VIP member: the purchase paid by the test's word, verified by the server, the VIP card kept
        LoginOrCreateMessage me = TestServer.await(UserRepository.getInstance().signUpWithEmailMethod("eve@example.com", "s3cret-pass")).getData();
        AppViewModel.getInstance().updateUserAndToken(me.user, me.accessToken, me.getUserAdditionalData());
        // The token is marked paid on the server before verifyPurchase, so that the verification
        // of vip_month succeeds.
        server.get().markPaid("token-1");
        TestServer.await(PaymentRepository.Companion.getInstance().verifyPurchase("app", "vip_month", "token-1"));
        // The VIP info comes from a fresh VIP card fetch and is stored in AppViewModel, where the
        // membership screen can find it.
        AppViewModel.getInstance().updateUserVipInfo(TestServer.await(UserRepository.getInstance().getVipCardMethod()).getData().vipInfo);

        MembershipManageActivity.Companion.start(RuntimeEnvironment.getApplication());
        // start only posts an intent; Screens.start builds the activity from the next intent the
        // application started.
        MembershipManageActivity manage = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View page = manage.findViewById(R.id.membership_nav_host_fragment);
        click(page, R.id.tv_end_plan_btn);
        type(page, R.id.et_email, "eve@example.com");
        click(page, R.id.bt_send);
        // The got-it dialog appears under its tag only after the send has been answered, so
        // waiting for it also waits for the server.
        waitFor(() -> manage.getSupportFragmentManager().findFragmentByTag("membership_manage_got_it_dialog") != null);
        // The first ticket the server recorded has to name the cancel path and the email, and its
        // reason has to carry the user id and the sku.
        String ticket = server.get().tickets().get(0);
        assertTrue(ticket, ticket.startsWith("v2_4/payment/cancel_subscription") && ticket.contains("eve@example.com"));
        // the reason tells who asks and for which plan
        assertTrue(ticket, ticket.contains("user_id: " + me.user.getUserId()) && ticket.contains("sku: vip_month"));

        // The cast checks that the tagged fragment is a MembershipGotItDialog.
        DialogFragment gotIt = (MembershipGotItDialog) manage.getSupportFragmentManager()
                .findFragmentByTag("membership_manage_got_it_dialog");
        // OK in the dialog, followed by an idle looper, has to finish the whole management
        // activity, not just close the dialog.
        gotIt.requireDialog().findViewById(R.id.tv_ok_btn).performClick();
        Screens.idle();
        assertTrue(manage.isFinishing());
    }
}
