/*
 * Builds the capture binding by walking the inflated tree once, collecting views into an 18-slot
 * array and handing those slots to the parent constructor. Slot 0 is the root ConstraintLayout and
 * slot 1 is a TextView not listed in sViewsWithIds. Both are found by their binding tags rather
 * than their ids. The only state is the bitmask mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets bit 0 and schedules a rebind; executeBindings clears the mask and, when bit 0
 * was set, writes a formatted string into that TextView. No variables or observable fields exist,
 * so invalidateAll is the only thing that sets the dirty bit.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.widget.VerticalSeekBar;
import com.zaldanor.camera.CameraView;

public class FragmentCaptureBindingImpl extends FragmentCaptureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Slots 0 and
        // 1 are left for the tag-located views, so numbering starts at 2. For example,
        // R.id.iv_image lands in slot 17, the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.tv_ensure, 4);
        sViewsWithIds.put(R.id.ll_access_container, 5);
        sViewsWithIds.put(R.id.btn_allow_access, 6);
        sViewsWithIds.put(R.id.ll_unlock_container, 7);
        sViewsWithIds.put(R.id.btn_unlock, 8);
        sViewsWithIds.put(R.id.v_header, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.tv_sample, 11);
        sViewsWithIds.put(R.id.iv_flash, 12);
        sViewsWithIds.put(R.id.bg_white, 13);
        sViewsWithIds.put(R.id.iv_shot, 14);
        sViewsWithIds.put(R.id.tv_album, 15);
        sViewsWithIds.put(R.id.ll_instruction, 16);
        sViewsWithIds.put(R.id.iv_image, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public FragmentCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one; adding a view with a new slot requires raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched. Each cast must match the slot
        // registered for that view, for example bgWhite from slot 13, which holds R.id.bg_white.
        super(bindingComponent, root, 0
                , (View) bindings[13]
                , (Button) bindings[6]
                , (Button) bindings[8]
                , (CameraView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[17]
                , (Button) bindings[14]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[7]
                , (VerticalSeekBar) bindings[3]
                , (TextView) bindings[15]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[11]
                , (View) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // Marks the first binding pass as pending so the tip text is set before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which resets the mask to the single full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. An invalidateAll that runs during this pass
        // then sets the bit again and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvString = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // Formats camera_text_tip1 with the app_name string as its argument. Both are
                // looked up through the TextView's resources, so they follow that view's current
                // configuration.
                tvString = this.mboundView1.getResources().getString(R.string.camera_text_tip1, this.mboundView1.getResources().getString(R.string.app_name));

                // The adapter skips setText when the new text matches what is already shown, which
                // avoids a needless relayout.
                TextViewBindingAdapter.setText(this.mboundView1, tvString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
