/*
 * Checks that posting an advertising-id update request leads to a call on the test server. It
 * first initialises a guest and stores its user and token, so the request goes out as that user,
 * then polls the server's request log while draining the main looper.
 */
package com.zaldanor.android.international.firebase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginInfo;
import com.zaldanor.android.core.route.analysis.UpdateAdvertisingIdRequest;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void advertisingIdUpdateReachesTheServer() throws Exception {
        // The guest initialise result supplies the user and token stored on the next line.
        InitialiseMessage m = TestServer.await(UserRepository.getInstance()
                .initialiseMethod(new LoginInfo(LoginType.GUEST, "", null))).getData();
        AppViewModel.getInstance().updateUserAndToken(m.user, m.accessToken, m.getUserAdditionalData());

        new UpdateAdvertisingIdRequest().post(null);

        // Polls for up to 10 s, idling the main looper each round so posted work runs; the
        // assertion fails the test once the deadline passes, and the short sleep lets background
        // threads progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!server.get().requests().contains("v2_4/config/update_advertising_id")) {
            assertTrue("no advertising-id update within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
