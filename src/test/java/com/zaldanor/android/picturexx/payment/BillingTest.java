/*
 * Robolectric tests for the billing page. Before each test a fresh guest signs in through the test
 * server. BillingActivity is then opened through its route, starting from a running activity, and
 * the activity's private billing agent is fetched by reflection so the test can feed it the
 * store's callbacks. The main looper is idled after each step so posted work runs, and waitFor
 * polls with real sleeps for results that arrive from other threads. VIP state lives in the
 * AppViewModel singleton across tests, so it is cleared both before and after each test.
 */
package com.zaldanor.android.picturexx.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage;
import com.zaldanor.android.picturexx.payment.fragment.PremiumCenterFragment;
import com.zaldanor.android.picturexx.payment.fragment.PremiumFragment;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.routers.OpenBillingActivityRequest;
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.model.Resource;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import agent.MyBillingAgent;
import server.TestServer;

/**
 * The billing page as the app opens it, with no Play Store under Robolectric: the store's answers
 * (SKU details, a bought purchase, the account's purchases) are the test's own calls on the
 * agent's listeners; VIP comes only from the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @Rule
    public TestServer server = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInAsGuest() {
        // Clears whatever user an earlier test left. The guest login request carries an empty
        // credential string and a null third argument, and the server's answer supplies the user
        // and token stored next.
        AppViewModel.getInstance().removeUserInformation();
        Resource<InitialiseMessage> r = TestServer.await(UserRepository.getInstance()
                .initialiseMethod(AppViewModel.getInstance().updateLoginInfo(LoginType.GUEST, "", null)));
        InitialiseMessage m = r.getData();
        AppViewModel.getInstance().updateUserAndToken(m.user, m.accessToken, m.getUserAdditionalData());
        // Precondition: a fresh guest is not VIP, so any VIP seen later can only come from a
        // verified purchase.
        assertFalse(AppViewModel.isVip());
    }

    /** The VIP state is process-wide: later tests start from a signed-out app. */
    @After
    public void signOut() {
        AppViewModel.getInstance().removeUserInformation();
    }

    private BillingActivity open(String page) {
        // Idling after setup lets the work the activity posted while opening run before the test
        // inspects it.
        BillingActivity activity = launch(page).get();
        idle();
        return activity;
    }

    private ActivityController<BillingActivity> launch(String page) {
        // A plain activity is set up first, so the route has a running screen to start from.
        Robolectric.buildActivity(android.app.Activity.class).setup();
        // Route arguments are the source "Main", the page variant under test and 20, passed as
        // they stand.
        new OpenBillingActivityRequest("Main", page, 20).post(null);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Checks that the route targets BillingActivity before building it from this intent, so
        // the intent's extras reach the activity.
        assertEquals(BillingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BillingActivity.class, started).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // Wall-clock deadline of 10 seconds; once it passes, the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round runs the callbacks queued on the main looper, then sleeps 5 ms so other
            // threads can post more.
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of ending the wait as if it had
                // succeeded.
                throw new AssertionError(e);
            }
        }
    }

    private static MyBillingAgent agent(BillingActivity activity) throws Exception {
        // billingAgent is a private field, so it is read by reflection; setAccessible is needed
        // before get.
        Field f = BillingActivity.class.getDeclaredField("billingAgent");
        f.setAccessible(true);
        return (MyBillingAgent) f.get(activity);
    }

    private static BillingResult result(int code) {
        // A result carrying only a response code, which is all the listeners under test read here.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Purchase purchase(String token) throws Exception {
        // An unacknowledged purchase of pp_yearly_offer with purchaseState 0. Only the token
        // varies, and the server tells paid from unpaid by the token registered with markPaid.
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.zaldanor.app\",\"productId\":\"pp_yearly_offer\","
                + "\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}", "sig");
    }

    /** The store's answer to the SKU query: both subscriptions with their prices. */
    private static void storeAnswersSkuDetails(MyBillingAgent agent) throws Exception {
        // Both subscriptions are answered at $19.99; the page builds its price line from these
        // details.
        agent.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK), Arrays.asList(
                new SkuDetails("{\"productId\":\"pp_yearly\",\"type\":\"subs\",\"price\":\"$19.99\"}"),
                new SkuDetails("{\"productId\":\"pp_yearly_offer\",\"type\":\"subs\",\"price\":\"$19.99\"}")));
        // Idling applies the prices to the views before the caller reads them.
        idle();
    }

    private String text(int id) {
        return app.getString(id);
    }

    @Test
    public void storeUnavailableShowsNoConnectionAndTheUserStaysNonVip() {
        BillingActivity activity = open("TurningPage_A");
        // With no store connection the page only reports it in a toast: the start button neither
        // grants VIP nor closes the page.
        assertEquals(text(R.string.text_no_connection), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_start).performClick();
        idle();
        assertFalse(AppViewModel.isVip());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingThePageWithinASecondOfOpeningIt() {
        // Launched without idling, so the close tap lands before the work posted while opening has
        // run.
        ActivityController<BillingActivity> page = launch("TurningPage_A");
        page.get().findViewById(R.id.iv_close).performClick();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // After destroy, the looper runs whatever falls due within the next second. No assertion
        // follows, so the test passes only if none of those tasks throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void paidPurchaseIsVerifiedMakesTheUserVipAndShowsPremium() throws Exception {
        BillingActivity activity = open("TurningPage_A");
        MyBillingAgent agent = agent(activity);
        storeAnswersSkuDetails(agent);
        assertEquals("3 days free, then $19.99/year", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());

        // Registers the token as paid on the server, so verifying this purchase succeeds.
        server.get().markPaid("paid-token");
        // Delivers the bought purchase the way the store would, through the billing manager's
        // purchase listener.
        agent.getBillingManager().onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("paid-token")));
        // The page finishes only after verification succeeds and VIP is set, so finishing marks
        // the end of that chain.
        waitFor(activity::isFinishing);

        assertTrue(AppViewModel.isVip());
        // The VIP record carries the purchased productId.
        assertEquals("pp_yearly_offer", AppViewModel.getInstance().getVipInfo().getValue().getSku());
        // The activity the page started on success is the premium container. It is built and idled
        // so its fragment transaction commits before the lookup.
        Intent premium = shadowOf(app).getNextStartedActivity();
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, premium).setup().get();
        idle();
        Fragment shown = container.getSupportFragmentManager().findFragmentById(com.zaldanor.base.R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof PremiumFragment);
    }

    @Test
    public void unpaidPurchaseLeavesTheUserNonVip() throws Exception {
        BillingActivity activity = open("TurningPage_A");
        MyBillingAgent agent = agent(activity);
        // This token was never marked paid, so verification fails and a failed toast is the signal
        // to wait for.
        agent.getBillingManager().onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("unpaid-token")));
        waitFor(() -> text(R.string.text_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppViewModel.isVip());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void userCancelIsSilentAndBringsUpTheRetainPage() throws Exception {
        BillingActivity activity = open("TurningPage_A");
        // Toast count taken before the cancel, so the check below proves the cancel showed none.
        int toasts = ShadowToast.shownToastCount();
        // A cancel arrives with a null purchase list, as the store sends it.
        agent(activity).getBillingManager().onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(AppViewModel.isVip());
        // Instead of a toast, the page's navigation moves to the retain fragment.
        assertEquals(R.id.billing_retain_fragment,
                Navigation.findNavController(activity, R.id.billing_nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void restoreOfAnotherUsersPurchaseLogsInAsThatUser() throws Exception {
        // the first user buys
        long owner = AppViewModel.getInstance().getUser().getValue().getUserId();
        // The first guest buys exactly as in the paid-purchase test, and their user id is kept for
        // the final check.
        server.get().markPaid("owner-token");
        BillingActivity first = open("TurningPage_A");
        agent(first).getBillingManager().onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("owner-token")));
        waitFor(first::isFinishing);
        assertTrue(AppViewModel.isVip());

        // a new guest on this device restores it
        signInAsGuest();
        // Opening a second page variant also exercises the restore button there.
        BillingActivity activity = open("TurningPage_B_Wallpaper");
        // Drops the premium-container intent left by the first purchase.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.tv_restore).performClick();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        agent(activity).onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("owner-token")));
        // The owner token belongs to another user, so the page asks again with the
        // restore-membership message. The wait checks that exact text before confirming.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null
                && text(R.string.text_restore_membership_desc).equals(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString()));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The second query answer completes the restore, and the page finishes once the app has
        // switched users.
        agent(activity).onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("owner-token")));
        waitFor(activity::isFinishing);

        // The device is now signed in as the purchase's owner rather than the new guest, and that
        // user is VIP.
        assertEquals(owner, AppViewModel.getInstance().getUser().getValue().getUserId());
        assertTrue(AppViewModel.isVip());
    }

    @Test
    public void premiumCenterRouteShowsTheServicesAndTheVipSupportEntry() {
        // Same running-screen setup as launch, for the premium-center route, which opens inside
        // ContainerActivity.
        Robolectric.buildActivity(android.app.Activity.class).setup();
        new OpenPremiumCenterFragmentRequest().post(null);
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        Fragment shown = container.getSupportFragmentManager().findFragmentById(com.zaldanor.base.R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof PremiumCenterFragment);
        // The services list shows five entries.
        assertEquals(5, ((RecyclerView) shown.requireView().findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(text(R.string.text_premium_services), ((Toolbar) shown.requireView().findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(shown.requireView().findViewById(R.id.ll_vip_support).isShown());
    }
}
