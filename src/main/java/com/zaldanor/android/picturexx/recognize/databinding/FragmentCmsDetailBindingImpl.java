/*
 * Binds the CMS detail layout, whose content is an included fragment_base_cms layout exposed as
 * icContent. Construction maps a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
 * the included binding that mapBindings creates from sIncludes. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to icContent. A small bitmask tracks this
 * binding's own state: bit 1 (0x2) marks a full invalidate and bit 0 (0x1) records an all-fields
 * change notice from icContent.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldanor.android.picturexx.recognize.BR;
import com.zaldanor.android.picturexx.recognize.R;

public class FragmentCmsDetailBindingImpl extends FragmentCmsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two slots. The entry says the view in slot 0 contains an include tagged
        // "fragment_base_cms", inflated from R.layout.fragment_base_cms, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
                new String[] {"fragment_base_cms"},
                new int[] {1},
                new int[] {R.layout.fragment_base_cms});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentCmsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCmsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which the parent registers as field 0 through
        // setContainedBinding. That is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
                , (com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, then invalidates the child so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        icContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's own mask or the included binding still has work.
        if (icContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its lifecycle-aware bindings follow the same
        // lifecycle.
        icContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcContent((com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcContent(FragmentBaseCmsBinding IcContent, int fieldId) {
        // Only the all-fields notice marks this binding dirty and asks for a rebind; any other
        // field id returns false and changes nothing.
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
            // This layout has no expressions of its own, so it clears the mask and runs the
            // child's pending bindings in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icContent);
    }
    /* flag mapping
        flag 0 (0x1L): icContent
        flag 1 (0x2L): null
    flag mapping end*/
}
