/*
 * Drives the settings activity, opened through its route under Robolectric, with a TestServer rule
 * as the backend, and checks three menu paths: the About page's version text, a feedback form
 * whose ticket reaches the server, and the language sheet. Each test opens SettingActivity, finds
 * widgets inside the navigation host returned by menu, and acts on them through the Screens
 * helpers. closeAll runs after every test. The language test also registers a listener on the
 * default EventBus for its whole length, so it can count the ChangeLanguageEvent posts.
 */
package com.zaldanor.android.picturexx.settings;

import static com.zaldanor.android.picturexx.settings.Screens.click;
import static com.zaldanor.android.picturexx.settings.Screens.open;
import static com.zaldanor.android.picturexx.settings.Screens.type;
import static com.zaldanor.android.picturexx.settings.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldanor.base.routers.OpenSettingActivityRequest;
import com.zaldanor.base.utils.LocaleManager;
import com.zaldanor.base.widget.SettingItem;
import com.zaldanor.data.events.ChangeLanguageEvent;
import com.zaldanor.utils.app.ResUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.TestServer;

/** The settings menu, opened by its route (Me's toolbar entry). */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {
    /**
     * A JUnit rule on an instance field, and JUnit builds a new test object for each test method,
     * so every test gets its own TestServer.
     */
    @Rule
    public TestServer server = new TestServer();

    @After
    public void close() {
        // Runs after each test whether it passed or failed.
        Screens.closeAll();
    }

    /**
     * Looks the host view up again on every call instead of keeping it, so each step sees the
     * content shown after the last navigation.
     */
    private static View menu(SettingActivity settings) {
        return settings.findViewById(R.id.setting_nav_host_fragment);
    }

    @Test
    public void aboutShowsTheVersionOfTheProgramsConfig() {
        SettingActivity settings = open(new OpenSettingActivityRequest());
        click(menu(settings), R.id.tv_about);
        TextView version = menu(settings).findViewById(R.id.tv_version);
        assertEquals("Picturexx version 3.1", version.getText().toString());
    }

    @Test
    public void feedbackIsStoredByTheServer() {
        SettingActivity settings = open(new OpenSettingActivityRequest());
        click(menu(settings), R.id.tv_feedback);
        type(menu(settings), R.id.et_content, "The map is slow to open");
        type(menu(settings), R.id.et_contact, "dee@example.com");
        click(menu(settings), R.id.bt_submit);
        // The list is read at index 0 only after it is non-empty, because get(0) on an empty list
        // would throw.
        waitFor(() -> !server.get().tickets().isEmpty());
        String ticket = server.get().tickets().get(0);
        assertTrue(ticket, ticket.contains("The map is slow to open") && ticket.contains("dee@example.com"));
        // Waits until the feedback entry can be found in the host again, meaning the form has been
        // left.
        waitFor(() -> menu(settings).findViewById(R.id.tv_feedback) != null);
    }

    /**
     * Collects every ChangeLanguageEvent delivered while it is registered. EventBus requires
     * subscriber methods to be public.
     */
    public static class LanguageEvents {
        final List<ChangeLanguageEvent> received = new ArrayList<>();

        @Subscribe
        public void onChangeLanguageEvent(ChangeLanguageEvent event) {
            received.add(event);
        }
    }

    @Test
    public void choosingALanguageStoresItTellsTheProgramAndTheMenuSpeaksIt() {
        LanguageEvents events = new LanguageEvents();
        // Unregistered in the finally block, so the default bus never keeps this listener after a
        // failed assertion.
        EventBus.getDefault().register(events);
        try {
            SettingActivity settings = open(new OpenSettingActivityRequest());
            click(menu(settings), R.id.tv_language);
            Dialog sheet = ShadowDialog.getLatestDialog();
            ViewGroup rows = sheet.findViewById(R.id.ll_root);
            // The sheet must hold 13 rows, and row 0 is taken as German, so changing the order or
            // the count breaks the steps that follow.
            assertEquals(13, rows.getChildCount());
            SettingItem german = (SettingItem) rows.getChildAt(0);
            german.performClick();
            Screens.idle();
            assertEquals("de", LocaleManager.getInstance().getLanguage());
            assertEquals(1, events.received.size());
            // One click must store "de", post exactly one event and finish the current settings
            // activity.
            assertTrue(settings.isFinishing());

            // the settings menu opened again speaks German
            SettingActivity again = open(new OpenSettingActivityRequest());
            assertEquals("Sprache", ((TextView) menu(again).findViewById(R.id.tv_language)).getText().toString());
            assertEquals("\u00dcber", ((TextView) menu(again).findViewById(R.id.tv_about)).getText().toString());
            // and so do the texts read through the application, such as Me's header
            assertEquals("Meine Sammlungen", ResUtils.getString(R.string.text_my_collections));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
