/*
 * Builds the compare-page binding by collecting views into a 13-slot array, where slot 0 is the
 * root ConstraintLayout and slots 1 to 12 come from sViewsWithIds, then passing them to the parent
 * constructor. A dirty bitmask guarded by synchronized(this) follows the usual
 * invalidate-then-execute cycle. The layout has no expressions, variables or observed fields, so
 * executeBindings only clears the mask.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.base.widget.CommonCountView;
import com.zaldanor.base.widget.ImageViewer;

public class FragmentComparePageBindingImpl extends FragmentComparePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. Slot 0 is kept for the root, so numbering starts at 1;
        // R.id.iv_back takes slot 12, the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_raw, 1);
        sViewsWithIds.put(R.id.rv_images, 2);
        sViewsWithIds.put(R.id.cl_item_container, 3);
        sViewsWithIds.put(R.id.iv_previous, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.ll_bottom_info_container, 6);
        sViewsWithIds.put(R.id.tv_flower_info, 7);
        sViewsWithIds.put(R.id.ll_copyrights_container, 8);
        sViewsWithIds.put(R.id.tv_copyright_content, 9);
        sViewsWithIds.put(R.id.tv_copyright_symbol, 10);
        sViewsWithIds.put(R.id.cv_indicator, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentComparePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentComparePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0. Each cast reads the slot registered
        // for that view, for example rvImages from slot 2, which holds R.id.rv_images.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (CommonCountView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageViewer) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (ViewPager2) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the initial pass as pending; with no expressions, that pass only resets the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the single full-refresh bit.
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
        // No fields are observed, so change notices never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write to the views, so clearing the mask is enough for hasPendingBindings to
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
