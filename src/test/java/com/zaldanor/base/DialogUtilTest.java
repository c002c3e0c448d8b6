/*
 * Robolectric tests of DialogUtil's dialogs, run against the local server that the TestServer rule
 * starts. A map-authorisation choice must reach the server and be stored. A star rating must go
 * either to the caller's listener or to the store page. The rate prompt must depend on the stored
 * recognition count and on when it was last shown. Dialogs are taken from Robolectric's
 * latest-dialog record, and the main looper is idled so that posted work and server answers are
 * delivered.
 */
package com.zaldanor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import com.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginInfo;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.utils.DialogUtil;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.model.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    /**
     * Gives each test its own server and points the app at it; the map-auth test needs it for the
     * guest sign-in and the update request.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly created and
     * resumed activity to show its dialogs on.
     */
    private final ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();

    /**
     * Fails the test at once when no framework AlertDialog was shown, rather than with a
     * NullPointerException later.
     */
    private AlertDialog rateDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void mapAuthChoiceGoesToTheServerAndIsKept() {
        // A guest sign-in comes first, so the app holds a user and a token before the map-auth
        // request is sent.
        Resource<InitialiseMessage> r = TestServer.await(UserRepository.getInstance().initialiseMethod(new LoginInfo(LoginType.GUEST, "device-1", null)));
        InitialiseMessage m = r.getData();
        AppViewModel.getInstance().updateUserAndToken(m.user, m.accessToken, m.getUserAdditionalData());

        DialogUtil.INSTANCE.showMapAuthDialog(activity);
        // This dialog is the AppCompat class, so it is read through ShadowDialog; the rateDialog
        // helper casts to the framework AlertDialog instead.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The choice travels to the server and back, so the main looper is idled until the flag is
        // stored, for at most 10 s; after a timeout the asserts below report the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (PersistData.get("key_is_auth_to_display_on_map") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, PersistData.get("key_is_auth_to_display_on_map"));
        assertEquals(Boolean.TRUE, AppViewModel.getInstance().isMapAuth.getValue());
        // The server's request log shows that the choice was sent under this path.
        assertTrue(server.get().requests().contains("v2_4/user/update_map_auth"));
    }

    @Test
    public void lowRatingGoesToTheListenerAndAHighOneToTheStore() {
        // A one-element array, because the lambda may capture only effectively final locals but
        // still has to record that it ran.
        boolean[] toFeedback = {false};
        DialogUtil.INSTANCE.showRateStarDialog(activity, (d, which) -> toFeedback[0] = true);
        AlertDialog dialog = rateDialog();
        ((RatingBar) dialog.findViewById(R.id.rb)).setRating(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toFeedback[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // This listener fails the test if a 5-star rating ever reaches it.
        DialogUtil.INSTANCE.showRateStarDialog(activity, (d, which) -> { throw new AssertionError("not for 5 stars"); });
        AlertDialog again = rateDialog();
        ((RatingBar) again.findViewById(R.id.rb)).setRating(5);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        // Five stars are expected to open the market page for this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
    }

    @Test
    public void ratePromptComesAtTheThirdRecognitionAndAtMostOnceAWeek() {
        // A stored count of 3 is expected to show the prompt and store the time it was shown, so
        // the stored time must be above zero.
        PersistData.set("key_local_recognize_count", 3);
        DialogUtil.INSTANCE.checkShowRateDialogByCount(activity, 0);
        AlertDialog first = rateDialog();
        assertTrue(first.isShowing());
        long shownAt = PersistData.get("key_last_shown_to_review", 0L);
        assertTrue(shownAt > 0);

        first.dismiss();
        // Straight after a prompt, a further call (here with 50) must show no new dialog and must
        // leave the stored time unchanged, which is the once-a-week limit the test name states.
        DialogUtil.INSTANCE.checkShowRateDialogByCount(activity, 50);
        assertSame(first, ShadowAlertDialog.getLatestDialog());
        assertEquals(shownAt, (long) PersistData.get("key_last_shown_to_review", 0L));
    }
}
