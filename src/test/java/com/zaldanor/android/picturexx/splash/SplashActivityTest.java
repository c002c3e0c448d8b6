/*
 * Checks the launcher's consent flow under Robolectric against the test server. A first start
 * shows the policy screen, and Continue opens the main screen on its first tab. A raised or newer
 * policy version shows the privacy-update screen instead. A start with consent already stored goes
 * straight to the main screen, even when the activity is recreated mid-load. shown reads whichever
 * fragment currently fills the splash container, which is how each test tells the consent screens
 * apart.
 */
package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaldanor.android.picturexx.splash.fragment.splash.PolicyFragment;
import com.zaldanor.android.picturexx.splash.fragment.splash.PrivacyUpdateFragment;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends Start {

    private static Fragment shown(SplashActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void firstStartAsksConsentAndContinueOpensMainOnHome() {
        // setup() runs create, start and resume; the fragment then appears only after the server
        // answers, hence the wait.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Start.until("policy shown", () -> shown(splash) instanceof PolicyFragment);
        // on the way the device was signed in and the client config kept
        assertTrue(AppViewModel.getInstance().getUser().getValue() != null);
        // The policy version comes from the client config the server returned while the splash was
        // loading.
        assertEquals(1, AppViewModel.getInstance().getPrivacyPolicyVersion());

        splash.findViewById(R.id.tv_continue).performClick();
        // Continue both finishes the splash and records a MainActivity start, which
        // getNextStartedActivity removes from the queue.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the test builds MainActivity
        // from the captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tab0).isSelected());
    }

    @Test
    public void aRaisedPolicyVersionAsksAgainAtTheNextStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Start.until("policy shown", () -> shown(splash) instanceof PolicyFragment);
        splash.findViewById(R.id.tv_continue).performClick();

        // Raises the policy version the next start sees to 2, above the version 1 kept by the
        // first start, so it must ask again.
        System.setProperty("app.privacy_policy_version", "2");
        try {
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Start.until("privacy update shown", () -> shown(again) instanceof PrivacyUpdateFragment);
        } finally {
            // Cleared in finally so later tests see version 1 even when the wait fails.
            System.clearProperty("app.privacy_policy_version");
        }
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Stores the consent as given, with the newer-version popup off and version 1, so the
        // splash skips every consent screen.
        SplashActivity.update(true, false, 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Start.until("main started", () -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // turned while the loads still run, the new screen carries on
        SplashActivity turned = Robolectric.buildActivity(SplashActivity.class).setup().recreate().get();
        Start.until("main started after turning", () -> turned.isFinishing());
    }

    @Test
    public void newerPrivacyVersionAsksAgainAndAgreeStoresIt() {
        // agreed to version 0, with the popup for newer versions on; the server's policy is version 1
        SplashActivity.update(true, true, 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Start.until("privacy update shown", () -> shown(splash) instanceof PrivacyUpdateFragment);

        // Agreeing both opens the main screen and stores the server's version 1, so the second
        // start below asks nothing and finishes.
        splash.findViewById(R.id.tv_agree).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Start.until("main started", () -> again.isFinishing());
    }
}
