/*
 * Checks that a user without VIP who drags the wallpaper list past its early entries is sent to
 * the billing page only once. The test opens the third tab, waits for at least ten wallpapers,
 * drags twice, and after each drag looks at the activities started since the last look. drag fakes
 * the finger with raw touch events, then runs the main looper so posted work takes effect.
 */
package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.android.picturexx.payment.BillingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTabTest extends Start {

    @Test
    public void nonVipDraggingPastTheFourthGetsTheBillingPageOnce() {
        MainActivity main = Start.main();
        // Drains the starts made while opening the main screen, so only starts caused by the drags
        // are counted below.
        started();
        main.findViewById(R.id.tab2).performClick();
        RecyclerView rv = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2")
                .requireView().findViewById(R.id.rv);
        // Ten or more rows ensure the list is long enough for a drag to pass the fourth.
        Start.until("wallpapers listed", () -> rv.getAdapter().getItemCount() >= 10);
        drag(rv);
        assertTrue(started().contains(BillingActivity.class.getName()));
        // The second drag must start no BillingActivity, since the page is offered only once.
        drag(rv);
        assertFalse(started().contains(BillingActivity.class.getName()));
    }

    /** A finger drawn up the list. */
    private static void drag(RecyclerView rv) {
        long t = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f;
        // Starts 10 px above the bottom edge, so the whole move stays inside the list.
        float y = rv.getHeight() - 10;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px, 10 ms apart, carry the finger 600 px up within 100 ms; the up event
        // at 120 ms ends the gesture there.
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
