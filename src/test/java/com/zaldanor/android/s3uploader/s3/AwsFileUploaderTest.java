/*
 * Checks the S3 file uploader against the test server. Before each test the device signs in as a
 * guest and the single S3Util loses any credentials an earlier test left, so every test starts as
 * the program does. Once init has fetched credentials, an uploaded file can be read back byte for
 * byte from the returned URL. An upload made before credentials arrive reports an empty list.
 * upload waits on the main looper until the callback delivers its list, and stop after each test
 * ends the uploader's refreshing.
 */
package com.zaldanor.android.s3uploader.s3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginInfo;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AwsFileUploaderTest {
    @Rule
    public TestServer server = new TestServer();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signInAsGuestWithNoCredentialsYet() throws Exception {
        // A guest sign-in with an empty id; the returned user and token make later requests count
        // as this user's.
        InitialiseMessage m = TestServer.await(UserRepository.getInstance()
                .initialiseMethod(new LoginInfo(LoginType.GUEST, "", null))).getData();
        AppViewModel.getInstance().updateUserAndToken(m.user, m.accessToken, m.getUserAdditionalData());
        // S3Util is one per process: start each test as the program starts, without credentials
        java.lang.reflect.Field f = S3Util.class.getDeclaredField("credentialProvider");
        f.setAccessible(true);
        f.set(S3Util.getInstance(), null);
    }

    @After
    public void stopRefreshing() {
        // Stops the uploader's refreshing, so it does not carry into the next test.
        AwsFileUploader.INSTANCE.stop();
    }

    /**
     * Fails with "timed out" after 10 s; idling the main looper delivers callbacks the server
     * threads posted.
     */
    private static void loopUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private List<String> upload(File file) throws InterruptedException {
        AtomicReference<List<String>> urls = new AtomicReference<>();
        // The callback stores the URL list, and the wait ends as soon as it is non-null, so an
        // empty list also ends it.
        AwsFileUploader.INSTANCE.upload(Collections.singletonList(Uri.fromFile(file)), S3Scope.COMMENT, urls::set);
        loopUntil(() -> urls.get() != null);
        return urls.get();
    }

    @Test
    public void uploadedImageCanBeFetchedBackFromTheReturnedUrl() throws Exception {
        // init starts fetching credentials; isReady turns true once they have arrived.
        AwsFileUploader.INSTANCE.init();
        loopUntil(AwsFileUploader.INSTANCE::isReady);

        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};
        File file = folder.newFile("photo.jpg");
        Files.write(file.toPath(), image);

        List<String> urls = upload(file);
        assertEquals(1, urls.size());
        ByteArrayOutputStream fetched = new ByteArrayOutputStream();
        // The URL points at the test server's storage, so a plain fetch returns what was uploaded.
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            in.transferTo(fetched);
        }
        assertArrayEquals(image, fetched.toByteArray());
    }

    @Test
    public void uploadBeforeTheCredentialsArriveReportsNothingUploaded() throws Exception {
        File file = folder.newFile("photo.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        // Without init the uploader has no credentials, so it answers with an empty list rather
        // than never calling back.
        assertEquals(Collections.emptyList(), upload(file));
    }
}
