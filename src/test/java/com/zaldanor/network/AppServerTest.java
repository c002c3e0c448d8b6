/*
 * Robolectric tests that call the repositories as the screens do, against the local server that
 * the TestServer rule starts. They check both the Resource answers and the server's own records:
 * requests seen, stored files, item counts, request bodies and vip state. signUp creates an
 * account and stores its user and token in AppViewModel, and most tests call it before any
 * signed-in request. Together they cover a plain round trip, error replies, offline mode, an
 * upload, encryption on the wire and purchase checks.
 */
package com.zaldanor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom;
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage;
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage;
import com.mirivex.generatedAPI.api.comment.CancelCommentMessage;
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage;
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage;
import com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy;
import com.zaldanor.base.repository.GalleryRepository;
import com.zaldanor.base.repository.ItemRepository;
import com.zaldanor.base.repository.PaymentRepository;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.exception.APIException;
import com.zaldanor.network.exception.NetworkException;
import com.zaldanor.network.model.Resource;
import com.zaldanor.network.model.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import server.TestServer;

/** The repositories, as the screens call them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AppServerTest {
    /**
     * A fresh server for each test, so the request log and item counts checked below reflect this
     * test alone.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Fails with the server's message unless sign-up is SUCCESS. It then stores the user and token
     * as the app does after login, so later repository calls go out signed in.
     */
    private LoginOrCreateMessage signUp(String email) {
        Resource<LoginOrCreateMessage> r = TestServer.await(UserRepository.getInstance().signUpWithEmailMethod(email, "s3cret-pass"));
        assertEquals(r.getMessage(), Status.SUCCESS, r.getStatus());
        LoginOrCreateMessage m = r.getData();
        AppViewModel.getInstance().updateUserAndToken(m.user, m.accessToken, m.getUserAdditionalData());
        return m;
    }

    @Test
    public void appServerRoundTripFillsTheResponse() {
        LoginOrCreateMessage login = signUp("ann@example.com");
        assertEquals("ann@example.com", login.user.getEmail());

        Resource<GetVipCardMessage> card = TestServer.await(UserRepository.getInstance().getVipCardMethod());
        // The vip card must belong to the user just signed up, and a new account must not be vip.
        assertEquals(login.user.getUserId(), card.getData().vipInfo.getUserId());
        assertFalse(card.getData().vipInfo.isVip());
        assertTrue(server.get().requests().contains("v3/vip/vip_card"));
    }

    @Test
    public void serverConnectorRoundTripFillsTheResponse() {
        // Page 0 of the homepages is expected to hold ten entries, each with a picture URL.
        Resource<GetHomepagesMessage> r = TestServer.await(GalleryRepository.getInstance().getHomePages(0));
        assertEquals(r.getMessage(), Status.SUCCESS, r.getStatus());
        assertEquals(10, r.getData().getHomepages().size());
        assertNotNull(r.getData().getHomepages().get(0).getPicUrl());
    }

    @Test
    public void anErrorReplyBecomesAnAPIExceptionWithItsCode() {
        // An address with no account must give an ERROR whose exception is an APIException
        // carrying server code 1034.
        Resource<GetVerifyCodeMessage> r = TestServer.await(UserRepository.getInstance().getVerifyCodeMethod("nobody@example.com"));
        assertEquals(Status.ERROR, r.getStatus());
        assertEquals(1034, ((APIException) r.getException()).getCode());

        signUp("bob@example.com");
        // Cancelling a comment that does not exist must give a NetworkException carrying the
        // server's text, which differs from the APIException case above.
        Resource<CancelCommentMessage> old = TestServer.await(ItemRepository.getInstance().cancelComment(42L));
        assertTrue(old.getException() instanceof NetworkException);
        assertEquals("no such comment", old.getException().getMessage());
    }

    @Test
    public void offlineGivesNetworkExceptionWithoutARequest() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the default network and the active network info are switched off, so the app sees
        // no connection. The empty request log then shows that the repository failed before
        // sending anything.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        Resource<GetVipCardMessage> r = TestServer.await(UserRepository.getInstance().getVipCardMethod());
        assertEquals(Status.ERROR, r.getStatus());
        assertTrue(r.getException() instanceof NetworkException);
        assertTrue(server.get().requests().isEmpty());
    }

    @Test
    public void recognitionUploadStoresTheFileAndReturnsItsItem() throws Exception {
        long userId = signUp("cat@example.com").user.getUserId();
        // A temporary file with known bytes, so the stored upload can be compared with it byte for
        // byte.
        File photo = File.createTempFile("leaf", ".jpg");
        byte[] bytes = "a photo of a leaf".getBytes();
        Files.write(photo.toPath(), bytes);

        Resource<RecognizeMessage> r = TestServer.await(ItemRepository.getInstance()
                .uploadItemToSaveMethod(photo, PhotoFrom.ALBUM, true, null, null, null));
        RecognizeMessage m = r.getData();
        assertEquals(3, m.getCmsNames().size());
        // The server is expected to store the upload as upload/items/{itemId}.jpg and to count
        // exactly one item for this user.
        assertTrue(Arrays.equals(bytes, server.get().file("upload/items/" + m.getItemId() + ".jpg")));
        assertEquals(1, server.get().itemCount(userId));

        Resource<ListMyCollectionsMessage> mine = TestServer.await(ItemRepository.getInstance().getAllCollectionsMethod());
        // The new item must come first in the user's collection list.
        assertEquals(m.getItemId(), mine.getData().getItems().get(0).getItemId());
    }

    @Test
    public void paramsOnTheWireAreEncrypted() {
        signUp("dan@example.com");
        // The last body sent to the login endpoint must be a single data= form field, with neither
        // the email, the password nor the word login readable in it.
        String body = server.get().lastBody("v3/user/login_or_create");
        assertTrue(body.startsWith("data="));
        assertFalse(body.contains("dan") || body.contains("s3cret") || body.contains("login"));
    }

    @Test
    public void aPurchaseIsPaidOnlyWhenTheTestSaysSo() {
        long userId = signUp("eve@example.com").user.getUserId();
        // Before markPaid the server does not accept the token, so verification fails and the user
        // stays not vip on the server.
        Resource<String> unpaid = TestServer.await(PaymentRepository.Companion.getInstance().verifyPurchase("app", "vip_month", "token-1"));
        assertEquals(Status.ERROR, unpaid.getStatus());
        assertFalse(server.get().isVip(userId));

        server.get().markPaid("token-1");
        // After markPaid, restoring with the same token must return JSON with is_vip set to 1 and
        // must make the user vip on the server.
        Resource<String> paid = TestServer.await(PaymentRepository.Companion.getInstance().restorePurchase("app", "vip_month", "token-1", RestorePolicy.Default));
        assertTrue(paid.getData().contains("\"is_vip\":1"));
        assertTrue(server.get().isVip(userId));
    }
}
