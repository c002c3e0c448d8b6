/*
 * Wires the comment-item layout's views into fields and keeps an included avatar binding in step
 * with this one. The static tables set the shape of the bindings array: slot 0 is the root
 * container, slot 1 is the included portrait layout, and slots 2 through 8 are views found by id.
 * The private constructor hands those slots to the base class. A whole-object change in the avatar
 * sets a dirty bit through onFieldChange. invalidateAll and hasPendingBindings also reach into the
 * avatar, and executeBindings clears the bits and then rebinds the avatar.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.BR;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine matches the slot count passed to mapBindings below. Index 0 of setIncludes is the
        // root, and the include it holds lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vip_portrait"},
            new int[] {1},
            new int[] {com.zaldanor.android.picturexx.recognize.R.layout.layout_vip_portrait});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. For example, tv_comment
        // lands in slot 5, which the private constructor casts to a TextView.
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.ll_container, 2);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.iv_golden_leaf, 3);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.tv_nickname, 4);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.tv_comment, 5);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.ll_image_container, 6);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.tv_time, 7);
        sViewsWithIds.put(com.zaldanor.android.picturexx.recognize.R.id.tv_reply, 8);
    }

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The avatar binding is that single field,
        // and onFieldChange sees it as id 0.
        super(bindingComponent, root, 1
            , (com.zaldanor.android.picturexx.recognize.databinding.LayoutVipPortraitBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootContainer.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarding the invalidation makes the included layout get a full refresh whenever this
        // one is reset.
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clear flags still reports pending work while the avatar has its own
        // unapplied changes.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The avatar gets the same owner, so both bindings observe on one lifecycle.
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((com.zaldanor.android.picturexx.recognize.databinding.LayoutVipPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(com.zaldanor.android.picturexx.recognize.databinding.LayoutVipPortraitBinding Avatar, int fieldId) {
        // Only a whole-object change of the avatar sets flag 0x1. Any narrower field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during binding sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout reads a variable, so the only work is pushing pending changes
        // into the avatar.
        executeBindingsOn(avatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): null
    flag mapping end*/
}
