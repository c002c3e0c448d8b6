/*
 * Checks two support forms end to end against TestServer: a report opened by route with a reason
 * and an item id, and a VIP support ticket that carries a picked image. Before each test a guest
 * session is created, its user and token are given to AppViewModel, and the uploader is started
 * and awaited. After each test the uploader is stopped and the screens are closed. Both tests fill
 * the form inside the container's fragment, submit it, wait for the activity to finish, and then
 * read the first ticket the server stored.
 */
package com.zaldanor.android.picturexx.settings;

import static com.zaldanor.android.picturexx.settings.Screens.click;
import static com.zaldanor.android.picturexx.settings.Screens.open;
import static com.zaldanor.android.picturexx.settings.Screens.type;
import static com.zaldanor.android.picturexx.settings.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.component.generatedAPI.kotlinAPI.enums.LoginType;
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginInfo;
import com.mirivex.generatedAPI.api.enums.ReportReasonType;
import com.zaldanor.android.picturexx.settings.fragment.setting.VipSupportFragment;
import com.zaldanor.android.s3uploader.s3.AwsFileUploader;
import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.routers.OpenReportFragmentRequest;
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.TestServer;

/** Tickets that go up through the S3 path first, as Main leaves it: a session, then credentials. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * A new TestServer for each test, because JUnit builds a new test object per test method.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * The guest login result is awaited and its data used at once, so the session exists before
     * the uploader's init. The setup then waits until isReady is true.
     */
    @Before
    public void guestWithUploadCredentials() {
        InitialiseMessage m = TestServer.await(UserRepository.getInstance()
                .initialiseMethod(new LoginInfo(LoginType.GUEST, "", null))).getData();
        AppViewModel.getInstance().updateUserAndToken(m.user, m.accessToken, m.getUserAdditionalData());
        AwsFileUploader.INSTANCE.init();
        waitFor(AwsFileUploader.INSTANCE::isReady);
    }

    @After
    public void close() {
        // Stops the uploader started in setup, then closes the screens.
        AwsFileUploader.INSTANCE.stop();
        Screens.closeAll();
    }

    @Test
    public void aReportNamesItsReasonAndItem() {
        // The reason goes in as the enum's value and the item id as 42. The checks below expect
        // the title "Spam image" and the ticket text "TypeSpamImage item 42: …" built from them.
        ContainerActivity report = open(new OpenReportFragmentRequest("", ReportReasonType.TypeSpamImage.value, 42L));
        View form = report.findViewById(R.id.fragment_container);
        assertEquals("Spam image", String.valueOf(((Toolbar) form.findViewById(R.id.toolbar)).getTitle()));
        type(form, R.id.et_content, "Not a plant at all");
        click(form, R.id.bt_submit);
        // The report activity finishing is taken as the sign that the submit completed, and the
        // ticket is read only after that.
        waitFor(report::isFinishing);
        String ticket = server.get().tickets().get(0);
        assertTrue(ticket, ticket.contains("TypeSpamImage item 42: Not a plant at all"));
    }

    @Test
    public void aVipTicketCarriesTheImagesUploadedThroughS3() throws Exception {
        File photo = File.createTempFile("screen", ".jpg");
        // Four bytes of content are enough, because the ticket is only checked for an upload path,
        // not for image data.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // Storage read and write permissions are granted before the form opens, for the image pick
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContainerActivity support = open(new OpenVipSupportFragmentRequest());
        View form = support.findViewById(R.id.fragment_container);
        click(form, R.id.fl_add);
        // The add button starts an activity for result. Its intent is taken back and answered with
        // RESULT_OK and a file Uri, so the fragment receives the pick result.
        Intent picker = shadowOf(support).getNextStartedActivityForResult().intent;
        shadowOf(support).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.idle();
        // One picked file must give exactly one entry in the fragment's image list.
        assertEquals(1, ((VipSupportFragment) Screens.shown(support, R.id.fragment_container)).getImageList().size());
        type(form, R.id.et_content, "Restore did not bring my plan back");
        type(form, R.id.et_contact, "gil@example.com");
        click(form, R.id.bt_submit);
        waitFor(support::isFinishing);
        String ticket = server.get().tickets().get(0);
        // "/upload/" in the ticket shows the image went through the upload path before the ticket
        // was sent.
        assertTrue(ticket, ticket.contains("Restore did not bring my plan back") && ticket.contains("/upload/"));
    }
}
