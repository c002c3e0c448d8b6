/*
 * Robolectric tests for the privacy-agreement screen and the terms-of-use route, run against the
 * TestServer rule. Before each test the client config is fetched from that server and stored in
 * AppViewModel. Each screen is reached the way the app reaches it: a route request is posted, the
 * intent it records is taken from the shadow application, and the activity is built from that
 * intent. The agree and disagree choices are checked in three places: the persisted flag under
 * KEY, the visibility of the disagree hint, and the cookie-control request.
 */
package com.zaldanor.android.picturexx.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage;
import com.zaldanor.android.core.route.agreement.IsCookieControlEnabledRequest;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.fragment.WebViewFragment;
import com.zaldanor.base.repository.ConfigRepository;
import com.zaldanor.base.routers.OpenTermsOfUseActivityRequest;
import com.zaldanor.base.storage.PersistKey;
import com.zaldanor.base.routers.OpenPrivacyAgreementActivityRequest;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.model.Resource;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementTest {
    /**
     * Persisted flag the screen writes on each choice. The test reads it with the opposite default
     * each time (true after disagree, false after agree), so a missing value fails the assertion
     * instead of passing it.
     */
    private static final String KEY = "key_has_agreed_privacy_policy";

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void fetchClientConfig() {
        // TestServer.await blocks until the repository's result arrives. The config has to be in
        // AppViewModel before a screen opens, because the page URLs asserted below start with the
        // test server's url.
        Resource<GetConfigMessage> config = TestServer.await(ConfigRepository.Companion.getInstance().getClientConfig());
        AppViewModel.getInstance().setClientConfig(config.getData().config);
    }

    /** Opens the screen the way the consent screen and settings do: through its route. */
    private PrivacyAgreementActivity open() {
        // Posting the route only records an intent on the shadow application and creates no
        // activity; getNextStartedActivity then removes that intent from the queue.
        new OpenPrivacyAgreementActivityRequest(false).post(null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs create, start and resume, so the web view has already loaded its page when
        // this returns.
        return Robolectric.buildActivity(PrivacyAgreementActivity.class, intent).setup().get();
    }

    @Test
    public void privacyScreenShowsThePolicyAndRecordsTheChoice() {
        PersistData.set(PersistKey.KEY_HAS_CLICKED_SPLASH_AGREE, true); // accepted on the consent screen
        PrivacyAgreementActivity activity = open();
        // The policy page URL is the server url plus the fixed path, read from the shadow
        // WebView's last load.
        assertEquals(server.get().url() + "/pages/privacy_policy.html",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.vw)).getLastLoadedUrl());

        activity.findViewById(R.id.tv_disagree).performClick();
        assertFalse(PersistData.get(KEY, true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_disagree_hint).getVisibility());
        // A stored disagree also turns cookie control off, and agreeing turns it back on.
        assertFalse(new IsCookieControlEnabledRequest().toResult());

        activity.findViewById(R.id.tv_agree).performClick();
        assertTrue(PersistData.get(KEY, false));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_disagree_hint).getVisibility());
        assertTrue(new IsCookieControlEnabledRequest().toResult());
    }

    @Test
    public void reopeningThePrivacyScreenKeepsAStoredDisagree() {
        // The disagree from the first instance has to survive into a second open of the screen.
        open().findViewById(R.id.tv_disagree).performClick();

        PrivacyAgreementActivity again = open();
        assertFalse(PersistData.get(KEY, true));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_disagree_hint).getVisibility());
        // After a stored disagree, agree stays enabled, so the choice can still be changed.
        assertTrue(again.findViewById(R.id.tv_agree).isEnabled());
    }

    @Test
    public void termsOfUseRouteOpensTheAgreementPage() {
        // This route opens ContainerActivity rather than a dedicated activity. The page URL
        // travels in the bundle extra under WebViewFragment's URL key.
        new OpenTermsOfUseActivityRequest().post(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(server.get().url() + "/pages/agreement.html",
                started.getBundleExtra(ContainerActivity.ACTION_OPEN_FRAGMENT_EXTRA_BUNDLE).getString(WebViewFragment.EXTRA_KEY_URL));
    }
}
