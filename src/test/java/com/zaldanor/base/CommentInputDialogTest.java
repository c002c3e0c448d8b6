/*
 * Checks the comment input dialog hosted in a ContainerActivity. Typing updates a count out of
 * 500, and Send hands the text, an empty image list and no reply target to the listener with the
 * SEND code. An empty comment is not sent, and Cancel reports CLOSE. The listener given to
 * newInstance records each callback's code and content into the two lists, in matching order.
 */
package com.zaldanor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaldanor.base.activity.ContainerActivity;
import com.zaldanor.base.dialog.CommentInputDialog;
import com.zaldanor.base.dialog.NPPopupDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommentInputDialogTest {
    /**
     * Index i of codes and contents belongs to the same callback.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<Map<Object, Object>> contents = new ArrayList<>();

    private View show() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        CommentInputDialog dialog = CommentInputDialog.Companion.newInstance(null, (code, content) -> {
            codes.add(code);
            contents.add(content);
        });
        dialog.show(activity.getSupportFragmentManager(), "comment_input_dialog");
        // show() only queues the transaction; running it now creates the dialog's view, so
        // requireView does not throw.
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog.requireView();
    }

    @Test
    public void sendHandsTheTextToTheListener() {
        View view = show();
        ((android.widget.EditText) view.findViewById(R.id.edit_comment)).setText("Looks like a robin");
        // "Looks like a robin" is 18 characters, shown against the 500 limit.
        assertEquals("18/500", ((android.widget.TextView) view.findViewById(R.id.tv_text_num)).getText().toString());
        view.findViewById(R.id.btn_send).performClick();
        // Idles the main looper, so callbacks posted by the click have run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(NPPopupDialog.SEND), codes);
        assertEquals("Looks like a robin", contents.get(0).get("text"));
        assertTrue(((List<?>) contents.get(0).get("images")).isEmpty());
        // The dialog was opened with null, so the comment replies to no other comment.
        assertNull(contents.get(0).get("toCommentId"));
    }

    @Test
    public void emptyCommentIsNotSentAndCancelCloses() {
        View view = show();
        // With the text still empty, Send must call nothing back.
        view.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(codes.isEmpty());
        view.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // Only CLOSE arrives, which also shows the earlier Send added nothing.
        assertEquals(List.of(NPPopupDialog.CLOSE), codes);
    }
}
