package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.component.generatedAPI.kotlinAPI.enums.CmsFormat;
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom;
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.AppServerConnector;
import com.zaldanor.network.model.Resource;
import com.zaldanor.network.model.Status;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestServer;

/**
 * What the splash tests share: the replacement server, a fresh install per test, running the main
 * looper until something shows, the program's start, the activities started, the user's photos.
 */
public abstract class Start {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void freshInstall() {
        // the app's shared state outlives a test here, its stored data does not
        AppViewModel.getInstance().removeUserInformation();
    }

    /** Runs the main looper (the server answers on its own threads) until [done], at most 10 s. */
    static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not within 10 s: " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A start after the consent was given: the launcher signs the device in and opens MainActivity. */
    static MainActivity main() {
        SplashActivity.update(true, false, 1);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        until("MainActivity started", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** The classes of the activities started since the last look. */
    static List<String> started() {
        List<String> names = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** The next start of [kind] (others started before it are passed over). */
    static Intent nextStarted(Class<?> kind) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(kind.getName())) {
                return i;
            }
        }
        throw new AssertionError(kind.getSimpleName() + " not started");
    }

    /** A photo the signed-in user had recognised: the server keeps it as one of the user's items. */
    static long photo(String content, Date shootAt) throws Exception {
        File image = File.createTempFile("photo", ".jpg");
        Files.write(image.toPath(), content.getBytes());
        Resource<RecognizeMessage> r = TestServer.await(AppServerConnector.INSTANCE.sendMessage(new RecognizeMessage("en", "US",
                CmsFormat.MARKDOWN, image, null, null, shootAt, PhotoFrom.ALBUM, true, null)));
        assertEquals(String.valueOf(r.getException()), Status.SUCCESS, r.getStatus());
        return r.getData().getItemId();
    }

    /** The row at [position] of [rv], laid out on a tall screen. */
    static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        rv.layout(0, 0, 1200, 8000);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        return row;
    }
}
