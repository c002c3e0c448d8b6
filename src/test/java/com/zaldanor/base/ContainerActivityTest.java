/*
 * Checks that FragmentHelper opens a fragment class inside ContainerActivity with the arguments it
 * was given. launch captures the intent FragmentHelper starts and builds the activity from it as
 * the system would. shown finds the WebViewFragment in the container. The fragment sets its title
 * from its arguments, loads its URL into a WebView, and the activity's Back key walks the
 * WebView's history before anything else.
 */
package com.zaldanor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.databinding.FragmentCommonWebBinding;
import com.zaldanor.base.fragment.FragmentHelper;
import com.zaldanor.base.fragment.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    /** What FragmentHelper.open(...).put(...).launch(context) starts, set up as the system would. */
    private ContainerActivity launch(String url, String title) {
        Application app = RuntimeEnvironment.getApplication();
        FragmentHelper.INSTANCE.open(WebViewFragment.class)
                .put(WebViewFragment.EXTRA_KEY_URL, url)
                .put(WebViewFragment.EXTRA_KEY_TITLE, title)
                .launch(app);
        // Robolectric records the start without launching it, so the test builds the
        // ContainerActivity from that intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, started).setup();
        return controller.get();
    }

    private static WebViewFragment shown(ContainerActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The message shows what was found when it is not a WebViewFragment, including null.
        assertTrue(String.valueOf(f), f instanceof WebViewFragment);
        return (WebViewFragment) f;
    }

    @Test
    public void opensTheFragmentClassWithItsArguments() {
        WebViewFragment fragment = shown(launch("http://127.0.0.1:1/terms", "Terms of use"));
        assertEquals("http://127.0.0.1:1/terms", fragment.requireArguments().getString(WebViewFragment.EXTRA_KEY_URL));
        FragmentCommonWebBinding binding = fragment.getBinding();
        assertEquals("Terms of use", binding.ntb.getTitle().toString());
    }

    @Test
    public void webViewFragmentLoadsItsUrlAndBackWalksThePages() {
        ContainerActivity activity = launch("http://127.0.0.1:1/a", "");
        WebViewFragment fragment = shown(activity);
        // The fragment adds its WebView as the first child of the container layout.
        WebView web = (WebView) fragment.getBinding().llContainer.getChildAt(0);
        assertEquals("http://127.0.0.1:1/a", shadowOf(web).getLastLoadedUrl());

        web.loadUrl("http://127.0.0.1:1/b");
        // The shadow WebView reports canGoBack only as set here, so Back has a page to walk back
        // to.
        shadowOf(web).setCanGoBack(true);
        // onKeyDown returns true when Back was handled by going back in the WebView instead of
        // closing the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
