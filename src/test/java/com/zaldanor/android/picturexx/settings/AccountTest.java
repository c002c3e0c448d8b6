/*
 * Tests the account flows on the settings screens against a TestServer: sign up, log out and log
 * in again, a wrong password, a reset with the code the server recorded, and a profile edit. Each
 * test starts from cleared user information and drives the screens with Screens' open, type, click
 * and waitFor helpers. The checks read AppViewModel's user and VIP info, the access token through
 * its route, and the server's own records. After each test, Screens.closeAll destroys every
 * activity the helpers started.
 */
package com.zaldanor.android.picturexx.settings;

import static com.zaldanor.android.picturexx.settings.Screens.click;
import static com.zaldanor.android.picturexx.settings.Screens.open;
import static com.zaldanor.android.picturexx.settings.Screens.shown;
import static com.zaldanor.android.picturexx.settings.Screens.type;
import static com.zaldanor.android.picturexx.settings.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.component.generatedAPI.kotlinAPI.user.User;
import com.zaldanor.android.core.route.RouteRequest;
import com.zaldanor.android.core.route.network.UrlNetwork;
import com.zaldanor.android.picturexx.settings.fragment.account.ResetPasswordFragment;
import com.zaldanor.android.picturexx.settings.fragment.account.SignUpFragment;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.routers.OpenAccountActivityRequest;
import com.zaldanor.base.routers.OpenProfileFragmentRequest;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void signedOut() {
        // Clearing the user information before each test means the only accounts a test sees are
        // the ones it creates or logs into itself.
        AppViewModel.getInstance().removeUserInformation();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private static String token() {
        // The token is read through the route at URL_GET_ACCESS_TOKEN with no argument; the tests
        // require only that it is not empty.
        return new RouteRequest<String>(UrlNetwork.INSTANCE.getURL_GET_ACCESS_TOKEN(), null).toResult();
    }

    private static User user() {
        // The current value held by AppViewModel's user; it is null after a failed login from a
        // signed-out start.
        return AppViewModel.getInstance().getUser().getValue();
    }

    /** Logs in on the account screen's first page and waits until the chain has closed it. */
    private static void logIn(String email, String password) {
        // The fields are looked up under the nav host view, so whichever page it shows has to
        // contain them. The account activity finishing is taken as the sign that the login has
        // completed.
        AccountActivity account = open(new OpenAccountActivityRequest());
        View page = account.findViewById(R.id.account_nav_host_fragment);
        type(page, R.id.et_email, email);
        type(page, R.id.et_password, password);
        click(page, R.id.bt_login);
        waitFor(account::isFinishing);
    }

    @Test
    public void signUpThenLogInGivesAUserWithATokenAndTheVipCard() {
        AccountActivity account = open(new OpenAccountActivityRequest());
        // Tapping sign up switches the nav host to SignUpFragment; shown returns the nav host's
        // primary fragment.
        click(account.findViewById(R.id.account_nav_host_fragment), R.id.tv_sign_up);
        SignUpFragment signUp = shown(account, R.id.account_nav_host_fragment);
        type(signUp.requireView(), R.id.et_email, "ann@example.com");
        click(signUp.requireView(), R.id.bt_continue);
        // Continue moves the sign-up pager from the email page to page 1, where the password is
        // typed.
        waitFor(() -> signUp.getBinding().vp.getCurrentItem() == 1);
        type(signUp.requireView(), R.id.et_password, "secret1");
        click(signUp.requireView(), R.id.bt_join);
        waitFor(account::isFinishing);
        assertEquals("ann@example.com", user().getEmail());
        assertFalse(token().isEmpty());
        assertNotNull(AppViewModel.getInstance().getVipInfo().getValue());
        // The user id is kept so that the later login can be checked against the same account.
        long id = user().getUserId();

        // Signed in, the account screen is the account page; logging out makes the device a guest.
        account = open(new OpenAccountActivityRequest());
        // Signed in, the account screen shows the account page, and its name field carries the
        // email.
        View page = account.findViewById(R.id.account_nav_host_fragment);
        assertEquals("ann@example.com", ((TextView) page.findViewById(R.id.tv_account_name)).getText().toString());
        click(page, R.id.tv_logout);
        waitFor(account::isFinishing);
        // After logout, user() is still present but has no email.
        assertNull(user().getEmail());

        logIn("ann@example.com", "secret1");
        // Logging in again with the same email and password gives back the same user id, a new
        // non-empty token and the VIP info.
        assertEquals(id, user().getUserId());
        assertFalse(token().isEmpty());
        assertNotNull(AppViewModel.getInstance().getVipInfo().getValue());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        // The account is created directly on the server, so the screen's login only has to fail on
        // the password.
        server.get().createAccount("bob@example.com", "right-one");
        AccountActivity account = open(new OpenAccountActivityRequest());
        View page = account.findViewById(R.id.account_nav_host_fragment);
        type(page, R.id.et_email, "bob@example.com");
        type(page, R.id.et_password, "wrong-one");
        click(page, R.id.bt_login);
        // the progress spinner is an AlertDialog too: wait for the one that tells the error
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // The latest dialog's message must contain "wrong password"; the account screen stays open
        // and no user is set.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(dialog).getMessage());
        assertTrue(message, message.contains("wrong password"));
        assertFalse(account.isFinishing());
        assertNull(user());
    }

    @Test
    public void resetWithTheMailedCodeLetsTheNewPasswordLogIn() {
        // The account is made on the server, so the reset starts from a known email.
        server.get().createAccount("cid@example.com", "forgotten");
        AccountActivity account = open(new OpenAccountActivityRequest());
        click(account.findViewById(R.id.account_nav_host_fragment), R.id.tv_forgot_password);
        ResetPasswordFragment reset = shown(account, R.id.account_nav_host_fragment);
        type(reset.requireView(), R.id.et_email, "cid@example.com");
        click(reset.requireView(), R.id.bt_continue);
        // Continue moves the pager to page 1 for the code; the code is then read from what the
        // server recorded for that email.
        waitFor(() -> reset.getBinding().vp.getCurrentItem() == 1);
        String code = server.get().lastVerifyCode("cid@example.com");
        type(reset.requireView(), R.id.et_code, code);
        click(reset.requireView(), R.id.bt_verify);
        // A correct code moves the pager to page 2, where the new password is typed twice, once in
        // each field.
        waitFor(() -> reset.getBinding().vp.getCurrentItem() == 2);
        type(reset.requireView(), R.id.et_password, "remembered");
        type(reset.requireView(), R.id.et_confirm, "remembered");
        click(reset.requireView(), R.id.bt_join);
        waitFor(account::isFinishing);
        // Finishing the reset leaves the user signed in with that email.
        assertEquals("cid@example.com", user().getEmail());

        // Clearing the user and then logging in with the new password shows that the server
        // accepted the change.
        AppViewModel.getInstance().removeUserInformation();
        logIn("cid@example.com", "remembered");
        assertEquals("cid@example.com", user().getEmail());
    }

    @Test
    public void editingTheProfileChangesTheNicknameOnTheServer() {
        server.get().createAccount("fay@example.com", "secret1");
        logIn("fay@example.com", "secret1");
        // The profile route opens a ContainerActivity whose fragment_container holds the form,
        // with the email shown read-only.
        ContainerActivity profile = open(new OpenProfileFragmentRequest());
        View form = profile.findViewById(R.id.fragment_container);
        assertEquals("fay@example.com", ((TextView) form.findViewById(R.id.tv_email)).getText().toString());
        type(form, R.id.et_nickname, "Fern");
        click(form, R.id.bt_save);
        waitFor(profile::isFinishing);
        // Both the local user and the profile fetched again from the server must carry the new
        // nickname.
        assertEquals("Fern", user().getNickname());
        assertEquals("Fern", TestServer.await(UserRepository.getInstance().getUserProfileMethod()).getData().user.getNickname());
    }
}
