/*
 * Checks MainActivity's shell: the four bottom tabs and their pager pages, how often a non-VIP
 * user is sent to billing at start, the restart on a language change, and the double back press
 * that exits. Main is started through Start.main, and started() gives the names of the activities
 * that were launched. The exit test installs a SecurityManager, so a call to System.exit can be
 * seen without ending the JVM.
 */
package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.zaldanor.android.picturexx.payment.BillingActivity;
import com.zaldanor.android.picturexx.splash.tabs.CommunityFragment;
import com.zaldanor.android.picturexx.splash.tabs.HomeFragment;
import com.zaldanor.android.picturexx.splash.tabs.MeFragment;
import com.zaldanor.android.picturexx.splash.tabs.WallpaperTabFragment;
import com.zaldanor.base.utils.BillingActivityUtils;

import com.zaldanor.data.events.ChangeLanguageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.security.Permission;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Start {

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = Start.main();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Parallel arrays: tab i must select page pages[i] and host a fragment of type kinds[i].
        // tab0 comes last, so the return to page 0 is checked after leaving it.
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab0};
        int[] pages = {1, 2, 3, 0};
        Class<?>[] kinds = {CommunityFragment.class, WallpaperTabFragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
            assertTrue(kinds[i].isInstance(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pages[i])));
        }
    }

    @Test
    public void nonVipGetsTheBillingPageAtMostTwiceADay() {
        // the framework's clock (DateUtils.isToday) starts at 0 here: move it to the real time
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()));
        // The first two starts on the same day must open billing, and the third must not.
        Start.main();
        assertTrue(started().contains(BillingActivity.class.getName()));
        Start.main();
        assertTrue(started().contains(BillingActivity.class.getName()));
        Start.main();
        assertFalse(started().contains(BillingActivity.class.getName()));

        // the next day the count starts again
        BillingActivityUtils.INSTANCE.setLatestBillingOpeningTime(System.currentTimeMillis() - 2 * 24 * 3600_000L);
        Start.main();
        assertTrue(started().contains(BillingActivity.class.getName()));
    }

    @Test
    public void aLanguageChangeRestartsMain() {
        MainActivity main = Start.main();
        started();
        // Posting on the default bus must finish this Main and start exactly one new MainActivity.
        EventBus.getDefault().post(new ChangeLanguageEvent());
        assertTrue(main.isFinishing());
        assertEquals(Collections.singletonList(MainActivity.class.getName()), started());
    }

    /** Back twice within 2 s finishes Main and ends the process (System.exit, caught here). */
    @Test
    public void doubleBackWithinTwoSecondsExits() {
        MainActivity main = Start.main();
        // The first back press only arms the exit and leaves Main running.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // The previous manager is kept and put back in finally, so later tests run without this
        // one.
        SecurityManager before = System.getSecurityManager();
        // -1 means exit was never called. checkExit overwrites it with the real status.
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overloads allow everything, so only the exit is intercepted.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                // Throwing keeps System.exit from ending the test JVM. The exception is caught
                // around the second back press.
                throw new SecurityException("exit");
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
        // Status 0 shows the second press, within two seconds, asked for a normal exit.
        assertEquals(0, exitStatus[0]);
    }
}
