package com.zaldanor.android.picturexx.settings;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldanor.android.core.route.RouteRequest;
import com.zaldanor.base.activity.ContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the settings screens as a user would: routes, taps, typing, waiting for the server. */
final class Screens {
    private Screens() {
    }

    /** Posts a route from a screen on top (as the program does) and starts the activity it asked for. */
    static <A extends Activity> A open(RouteRequest<?> request) {
        ActivityController<ContainerActivity> from = Robolectric.buildActivity(ContainerActivity.class).setup();
        STARTED.add(from);
        request.post(null);
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertNotNull("the route started no activity", intent);
        return start(intent);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.add(controller);
            A activity = controller.get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Ends every activity a test started (the program keeps the top one in AppContext). */
    static void closeAll() {
        for (ActivityController<?> c : STARTED) {
            c.pause().stop().destroy();
        }
        STARTED.clear();
    }

    /** The fragment shown in a container (a nav host's current destination, or the container's). */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(FragmentActivity activity, int containerId) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(containerId);
        if (f != null && f.getChildFragmentManager().getPrimaryNavigationFragment() != null) {
            f = f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return (F) f;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
