/*
 * Starts the program the way a launcher would and prints what each screen shows. The test opens
 * the manifest's launch intent against the replacement server, waits up to 10 s for the consent
 * screen's Continue button, prints and shoots that screen, presses Continue, and builds
 * MainActivity from the intent it started. WithScreenshots swaps the no-op screenshot for one that
 * draws the window into a PNG. texts collects the visible text of a view tree in depth-first
 * order.
 */
package com.zaldanor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldanor.android.core.app.AppContext;
import com.zaldanor.android.picturexx.splash.MainActivity;
import com.zaldanor.android.picturexx.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

/** Starts the program from its manifest (RunApp runs this) and prints what it shows: the launcher, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    /** The same start with native graphics, saving a PNG of each screen to -Dscreenshot.dir. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class WithScreenshots extends ProgramStart {
        @Override
        void screenshot(Activity activity, String name) throws IOException {
            View view = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so an unlaid-out window still gets a 1
            // by 1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // Files go to the screenshot.dir system property, or target/screenshots when it is
            // unset.
            File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
            dir.mkdirs();
            File png = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png);
        }
    }

    /**
     * Does nothing, so the plain start takes no screenshots.
     */
    void screenshot(Activity activity, String name) throws IOException {
    }

    @Test
    public void start() throws IOException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + " version "
                + AppContext.INSTANCE.getConfig("VERSION_NAME") + ": " + app.getString(R.string.app_name));

        // the launcher of the manifest: a first start asks for the consent, Continue opens the main screen
        server.TestServer.online();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Activity main = null;
        long end = System.currentTimeMillis() + 10_000;
        // Idles the main looper on every pass until Continue is shown; if it never shows within 10
        // s, main stays null and only the launcher's start was exercised.
        while (main == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            View go = launcher.findViewById(com.zaldanor.android.picturexx.splash.R.id.tv_continue);
            // isShown also checks every parent is visible, so a button laid out but hidden under
            // another screen is not pressed.
            if (go != null && go.isShown()) {
                System.out.println("launcher " + launcher.getClass().getSimpleName() + " shows: " + texts(launcher.getWindow().getDecorView()));
                screenshot(launcher, "launcher");
                go.performClick();
                // Continue recorded a MainActivity start; building from that intent keeps the
                // extras the launcher passed.
                main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            }
        }
        if (main != null) {
            System.out.println("main screen " + main.getClass().getSimpleName() + " shows: " + texts(main.getWindow().getDecorView()));
            screenshot(main, "main");
        }
    }

    /** The texts of the shown text views under [view]. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are left out, so labels without content add no blank entries.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, so the list follows the tree's drawing order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
