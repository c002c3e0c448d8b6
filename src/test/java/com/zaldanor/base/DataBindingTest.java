/*
 * Robolectric tests of the generated data-binding classes. One inflates the comment-input dialog
 * layout and checks three things: the binding's fields are the layout's own views, the layout has
 * a viewModel variable, and the view-model's image list drives the image-count label. The other
 * checks the error that bind() gives for a view whose layout tag is wrong.
 */
package com.zaldanor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.databinding.ActivityContainerBinding;
import com.zaldanor.base.databinding.DialogCommentInputBinding;
import com.zaldanor.base.databinding.DialogCommentInputBindingImpl;
import com.zaldanor.base.dialog.CommentInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatedLayoutGivesItsViewsAndBindsItsVariable() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attachToRoot false gives a detached root, so the findViewById calls
        // below search only this layout.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_input, null, false);
        // The mapper is expected to return the Impl class, which holds the binding logic; the cast
        // on the next line relies on the binding being this layout's class.
        assertTrue(inflated instanceof DialogCommentInputBindingImpl);
        DialogCommentInputBinding binding = (DialogCommentInputBinding) inflated;
        assertSame(binding.getRoot().findViewById(R.id.btn_send), binding.btnSend);
        assertSame(binding.getRoot().findViewById(R.id.edit_comment), binding.editComment);

        // the image count: the unnamed view the generated class binds as "binding_1"
        TextView count = (TextView) ((FrameLayout) binding.btnGallery).getChildAt(0);
        CommentInputDialog.ViewModel vm = new CommentInputDialog.ViewModel();
        // setVariable returns true only when the layout declares a variable with that BR id, so
        // this also checks that the layout has a viewModel variable.
        assertTrue(binding.setVariable(BR.viewModel, vm));
        // Bindings normally wait for the next frame; executePendingBindings applies them now, so
        // visibility can be read at once. With no images the count label is expected to be GONE.
        binding.executePendingBindings();
        assertEquals(View.GONE, count.getVisibility());

        // No setVariable follows these adds, so the test expects the binding to observe the list
        // itself: two images should give VISIBLE with the text "2".
        vm.getImages().add("content://picked/1");
        vm.getImages().add("content://picked/2");
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void wrongLayoutTagFailsAsTheMapperSays() {
        FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
        // The tag names the right layout but carries a suffix the mapper does not accept, so bind
        // is expected to throw with exactly the message below.
        view.setTag("layout/activity_container_1");
        try {
            ActivityContainerBinding.bind(view);
            fail("bound a view with a wrong tag");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_container is invalid. Received: layout/activity_container_1", e.getMessage());
        }
    }
}
