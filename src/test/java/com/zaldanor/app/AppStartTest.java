/*
 * Checks the application's start chain under Robolectric: the application object is shared, the
 * locale manager exists and the version name is known. A crash on any thread is written to a crash
 * file and recorded with Crashlytics. Route requests reach the handler registered for their URL,
 * and a request to an unknown URL simply yields null.
 */
package com.zaldanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaldanor.android.core.app.AppContext;
import com.zaldanor.android.core.route.RouteRequest;
import com.zaldanor.android.core.route.analysis.LogExceptionRequest;
import com.zaldanor.android.core.route.network.UrlNetwork;
import com.zaldanor.base.utils.LocaleManager;
import com.zaldanor.utils.UtilsApp;
import com.zaldanor.utils.store.PathUtils;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationChainRunsAndCrashesAreRecorded() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // UtilsApp holds the same instance Robolectric created, so the application's onCreate ran.
        assertSame(app, UtilsApp.getApp());
        assertNotNull(LocaleManager.getInstance());
        assertEquals("3.1", AppContext.INSTANCE.getConfig("VERSION_NAME"));

        RuntimeException boom = new RuntimeException("boom");
        // The exception escapes the thread's run, so it reaches the default uncaught-exception
        // handler; join waits until that handler has finished.
        Thread thread = new Thread(() -> { throw boom; });
        thread.start();
        thread.join();

        // Exactly one report is expected under the app's internal "crash" folder, and it names the
        // exception's message.
        File[] reports = new File(PathUtils.getInternalAppDataPath(), "crash").listFiles();
        assertEquals(1, reports.length);
        assertTrue(new String(java.nio.file.Files.readAllBytes(reports[0].toPath())).contains("boom"));
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().getRecordedExceptions();
        // The last recorded exception is the very object thrown, not a copy.
        assertSame(boom, recorded.get(recorded.size() - 1));
    }

    @Test
    public void requestsReachTheHandlerOfTheirUrl() {
        int before = FirebaseCrashlytics.getInstance().getRecordedExceptions().size();
        // Posting the request reaches its handler, which records the exception, so the count rises
        // by exactly one.
        new LogExceptionRequest(new IllegalStateException("posted")).post(null);
        assertEquals(before + 1, FirebaseCrashlytics.getInstance().getRecordedExceptions().size());

        // The ping URL's handler answers TRUE for this request.
        assertEquals(Boolean.TRUE, new RouteRequest<Boolean>(UrlNetwork.INSTANCE.getURL_PING_SERVER(), null).toResult());
    }

    @Test
    public void requestWithoutHandlerDoesNoHarm() {
        // No handler is registered for this path; post must not throw, and the result stays null.
        RouteRequest<Boolean> request = new RouteRequest<>("nowhere/at-all", null);
        request.post(null);
        assertNull(request.toResult());
    }
}
