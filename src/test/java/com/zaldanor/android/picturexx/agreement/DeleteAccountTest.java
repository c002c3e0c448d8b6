/*
 * Walks the delete-account flow against the test server: it creates an email account and signs in,
 * opens the privacy screen through its route, moves to data management, and confirms deletion in
 * its dialog. It then waits for the screen to close. At the end it checks three things: the server
 * saw the delete call, the app holds a different user, and the old credentials no longer log in.
 */
package com.zaldanor.android.picturexx.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.routers.OpenPrivacyAgreementActivityRequest;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.model.Resource;
import com.zaldanor.network.model.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void deletingTheAccountRemovesItOnTheServerAndSignsOut() throws Exception {
        // The returned id is compared at the end with the user held after deletion.
        long userId = server.get().createAccount("dora@example.com", "s3cret-pass");
        LoginOrCreateMessage login = TestServer.await(UserRepository.getInstance().loginWithEmailMethod("dora@example.com", "s3cret-pass")).getData();
        AppViewModel.getInstance().updateUserAndToken(login.user, login.accessToken, login.getUserAdditionalData());

        // settings opens the privacy screen with the data-management entry
        new OpenPrivacyAgreementActivityRequest(true).post(null);
        // The route request starts the activity; its intent is taken from the shadow application
        // and used to build the real activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PrivacyAgreementActivity activity = Robolectric.buildActivity(PrivacyAgreementActivity.class, intent).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.navi_bar).findViewById(R.id.toolbar);
        // Runs the menu item directly rather than clicking a view; idling then lets the navigation
        // to data management settle.
        toolbar.getMenu().performIdentifierAction(R.id.menu_data_management, 0);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_delete_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The current screen inside the nav host is its primary navigation fragment; the dialog is
        // its child, found by tag.
        Fragment dataManage = activity.getSupportFragmentManager().findFragmentById(R.id.privacy_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment dialog = (DialogFragment) dataManage.getChildFragmentManager().findFragmentByTag("delete_account_dialog");
        // requireView throws unless the dialog has been shown, so the idle before this is needed.
        dialog.requireView().findViewById(R.id.tv_delete).performClick();

        // Polls up to 10 s for the activity to finish, idling the main looper so results posted by
        // the delete call are delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing()) {
            assertTrue("the screen did not close within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(server.get().requests().contains("v3/user/delete_account"));
        // A different user id shows the app moved off the deleted user.
        assertNotEquals(userId, AppViewModel.getInstance().getUser().getValue().getUserId());
        // Logging in again with the same credentials must fail, since the account is gone on the
        // server.
        Resource<LoginOrCreateMessage> again = TestServer.await(UserRepository.getInstance().loginWithEmailMethod("dora@example.com", "s3cret-pass"));
        assertEquals(Status.ERROR, again.getStatus());
    }
}
