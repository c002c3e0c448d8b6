/*
 * Concrete binding for the rank row: it maps the row's views and its included avatar layout, then
 * keeps the row and the avatar in step. Two dirty bits share mDirtyFlags under this instance's
 * lock: bit 0 for the avatar and bit 1 for a full rebind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on icAvatar. executeBindings clears the bits
 * and then runs the avatar's pending bindings, so one pass covers both layouts.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemRankItemBindingImpl extends ListItemRankItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven include slots, the same array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under view index 0, the root; the name maps to slot 1 and the
        // layout_vip_portrait resource, so slot 1 holds a LayoutVipPortraitBinding rather than a
        // view.
        sIncludes.setIncludes(0,
            new String[] {"layout_vip_portrait"},
            new int[] {1},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.layout_vip_portrait});
        // The five plain views take slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_golden_leaf, 2);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_order_icon, 3);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_desc, 4);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_order, 5);
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_username, 6);
    }

    public ListItemRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which the flag map gives to icAvatar; slot 1 is cast to the
        // binding type.
        super(bindingComponent, root, 1
            , (com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root carries the layout tag only while it is being bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and also invalidates the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-rebind flag; bit 0, the avatar's, is left clear.
                mDirtyFlags = 0x2L;
        }
        // Marks the avatar dirty before the pass is requested, so that pass finds work in both
        // layouts.
        icAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; pending work in the avatar still
        // counts.
        if (icAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included avatar observes the same lifecycle as the row.
        icAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of an included binding marks it dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.zaldanor.android.picturexx.splash.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before the avatar runs; no view of the row itself is written.
            mDirtyFlags = 0;
        }
        // Runs the avatar's pending bindings inside this pass, so the row and its avatar update
        // together.
        executeBindingsOn(icAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icAvatar
        flag 1 (0x2L): null
    flag mapping end*/
}
