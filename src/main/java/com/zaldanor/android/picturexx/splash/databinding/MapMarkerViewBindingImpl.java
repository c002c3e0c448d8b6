/*
 * Concrete binding for the map marker layout: it finds six views by id, stores them as fields of
 * the parent and binds no data. The constructor maps the tree into a seven-slot array, passes
 * slots 1 to 6 in order, untags the root, sets the root tag and marks the binding dirty. One bit
 * in mDirtyFlags, under this instance's lock, records a pending pass, and executeBindings only
 * clears it.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapMarkerViewBindingImpl extends MapMarkerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every exposed view has an id entry; the root, slot 0, needs none.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the constructor's parameter order: distribution_count, item_view,
        // item_view_sel, iv_item_flower, iv_item_flower_sel, text_distribution_count.
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.distribution_count, 1);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.item_view, 2);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.item_view_sel, 3);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_item_flower, 4);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_item_flower_sel, 5);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.text_distribution_count, 6);
    }

    public MapMarkerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapMarkerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; bindings[0], the root, is not exposed as a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root carries the layout tag only while it is being bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last; mDirtyFlags drops from all ones to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single full-rebind flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a binding pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no view; marker contents are left as set elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
