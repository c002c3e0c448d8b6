/*
 * Exercises the Explore tab of MainActivity against TestServer: paging and pull-to-refresh of the
 * feed, opening a post's detail and the share sheet, and posting a comment with a picked picture.
 * seedUnknown fills the server with another user's items, each chosen so the server's recognition
 * leaves it unknown, the category this feed lists. explore switches to tab1 and finds the page
 * fragment by its pager tag, and adapter reads the list data. Each test seeds first, starts Main
 * through Start, and waits with Start.until for the list to reach an expected size before touching
 * rows.
 */
package com.zaldanor.android.picturexx.splash;

import static com.zaldanor.android.picturexx.recognize.CaptureFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirivex.generatedAPI.api.model.Item;
import com.zaldanor.android.cms.model.CmsObject;
import com.zaldanor.android.picturexx.recognize.DetailActivity;
import com.zaldanor.base.repository.ItemRepository;
import com.zaldanor.android.s3uploader.s3.AwsFileUploader;
import com.zaldanor.android.picturexx.splash.tabs.CommunityFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.MessageDigest;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CommunityTest extends Start {

    /** Seeds [count] items of another user that the server has not named surely (the Explore feed's category). */
    private long[] seedUnknown(int count) throws Exception {
        // The array has exactly count slots. With count 0 the loop never runs and an empty array
        // is returned.
        long[] ids = new long[count];
        int n = 0;
        // i counts tried images and n counts accepted ones, so the loop goes on past rejected
        // images until count items are seeded.
        for (int i = 0; n < count; i++) {
            // Each attempt has distinct bytes, so each has its own digest.
            byte[] image = ("photo " + i).getBytes();
            // the server's best probability is 0.55 + hash[31] / 255 * 0.4; under 0.8 counts as unknown
            if ((MessageDigest.getInstance("SHA-256").digest(image)[31] & 0xff) < 150) {
                // Each accepted image is seeded for the same other user at the same coordinates,
                // and its id is kept in order.
                ids[n++] = server.get().seedItem("Ann", image, 51.5, -0.1);
            }
        }
        return ids;
    }

    private static CommunityFragment explore(MainActivity main) {
        main.findViewById(R.id.tab1).performClick();
        // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>" naming,
        // so position 1 is the Explore page.
        return (CommunityFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    @Test
    public void feedLoadsTheNextPageAtItsEnd() throws Exception {
        seedUnknown(25);
        MainActivity main = Start.main();
        RecyclerView rv = explore(main).requireView().findViewById(R.id.rv);
        // The first page holds 20 of the 25 items. Reaching row 19, the last one loaded, must
        // bring in the other 5.
        Start.until("first page", () -> adapter(rv).getData().size() == 20);
        row(rv, 19);
        Start.until("second page", () -> adapter(rv).getData().size() == 25);

        // a pull to refresh starts again from the first page, and the feed pages on from there
        SwipeRefreshLayout srl = explore(main).requireView().findViewById(R.id.srl);
        // The private mListener field is read by reflection and its onRefresh called directly,
        // because setRefreshing(true) does not notify the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        // The list must drop back to 20, not stay at 25, which shows paging starts over from the
        // first page after a refresh.
        Start.until("refreshed", () -> !srl.isRefreshing() && adapter(rv).getData().size() == 20);
        row(rv, 19);
        Start.until("second page after the refresh", () -> adapter(rv).getData().size() == 25);
    }

    @Test
    public void aPostsImageOpensItsDetailAndItsShareOpensTheShareSheet() throws Exception {
        long itemId = seedUnknown(1)[0];
        MainActivity main = Start.main();
        started();
        RecyclerView rv = explore(main).requireView().findViewById(R.id.rv);
        Start.until("feed", () -> adapter(rv).getData().size() == 1);

        row(rv, 0).itemView.findViewById(R.id.item_image).performClick();
        Intent detail = nextStarted(DetailActivity.class);
        // The item id reaches DetailActivity as a long extra under arg_key_item_uuid. 0 is only
        // the default returned if the extra is missing.
        assertEquals(itemId, detail.getLongExtra("arg_key_item_uuid", 0));
        // another user's post opens too, and shows its species
        Activity page = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        // The expected species comes straight from the server's detail for the item: the first CMS
        // name's JSON map, wrapped in CmsObject, gives the preferred name.
        String species = new CmsObject(new JSONObject(TestServer.await(ItemRepository.Companion.getInstance().getItemDetailMethod(itemId))
                .getData().getItem().getCmsNames().get(0).getJsonMap())).getName().getPreferredName();
        Start.until("species shown", () -> texts(page.getWindow().getDecorView()).contains(species));

        row(rv, 0).itemView.findViewById(R.id.iv_share).performClick();
        // Sharing goes through a chooser. The shared text is in EXTRA_TEXT of the wrapped
        // EXTRA_INTENT and must contain the app name.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(main.getString(com.zaldanor.base.R.string.app_name)));
    }

    @Test
    public void aCommentIsStoredWithItsUploadedPicture() throws Exception {
        long itemId = seedUnknown(1)[0];
        MainActivity main = Start.main();
        // Waits for the uploader first, because the comment's picture goes through it.
        Start.until("uploader ready", AwsFileUploader.INSTANCE::isReady);
        CommunityFragment explore = explore(main);
        RecyclerView rv = explore.requireView().findViewById(R.id.rv);
        Start.until("feed", () -> adapter(rv).getData().size() == 1);
        assertEquals(Long.valueOf(itemId), ((Item) adapter(rv).getData().get(0)).getItemId());

        row(rv, 0).itemView.findViewById(R.id.iv_comment).performClick();
        // Runs the pending fragment transaction so the dialog can be found by its tag at once.
        main.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("comment_input_dialog");
        ((EditText) dialog.requireView().findViewById(com.zaldanor.base.R.id.edit_comment)).setText("Looks like a rose");
        dialog.requireView().findViewById(com.zaldanor.base.R.id.btn_gallery).performClick();
        Intent[] asked = new Intent[1];
        // Other activity-for-result intents may come first. The poll drops any that are not
        // ACTION_GET_CONTENT and keeps the first that is. The one-slot array lets the lambda store
        // it.
        Start.until("picker asked", () -> {
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) {
                asked[0] = next.intent;
            }
            return asked[0] != null;
        });
        Intent pick = asked[0];
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), "a picture of the leaves".getBytes());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Runs the main looper so the picked picture is taken in before send is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(com.zaldanor.base.R.id.btn_send).performClick();

        Start.until("comment stored", () -> server.get().item(itemId).contains("Looks like a rose"));
        String stored = server.get().item(itemId);
        // Extracts the single URL from an "images":["…"] array in the stored item's text. (?s)
        // lets .* span line breaks. With no match, replaceAll returns the whole string, which
        // fails the startsWith check.
        String url = stored.replaceAll("(?s).*\"images\":\\[\"([^\"]+)\"\\].*", "$1");
        assertTrue(stored, url.startsWith(server.get().url() + "/upload/"));
        // Cutting off the server URL and the slash after it leaves the path the server stores the
        // file under. Its bytes must equal what was written.
        assertEquals("a picture of the leaves", new String(server.get().file(url.substring(server.get().url().length() + 1))));
    }
}
