/*
 * Checks that a LogEventRequest reaches the Firebase Analytics instance with its event name and
 * bundle value unchanged, by reading the last event the instance logged.
 */
package com.zaldanor.android.international.firebase;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldanor.android.core.route.analysis.LogEventRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void loggedEventReachesFirebaseWithItsNameAndBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("value", "true");
        // No looper is idled before the read below, so the test relies on the event being logged
        // during post.
        new LogEventRequest("glpurchase_vip_check", bundle).post(null);

        List<FirebaseAnalytics.Event> events =
                FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
        // Only the last event is checked, so events logged earlier do not matter; an empty list
        // would throw here.
        FirebaseAnalytics.Event last = events.get(events.size() - 1);
        assertEquals("glpurchase_vip_check", last.name);
        assertEquals("true", last.params.getString("value"));
    }
}
