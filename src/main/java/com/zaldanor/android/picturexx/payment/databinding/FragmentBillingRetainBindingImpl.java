/*
 * Builds the binding for R.layout.fragment_billing_retain. mapBindings gathers the root and five
 * id-tagged views into a 6-slot array, and each slot is then cast into the superclass fields. No
 * view values are computed, so rebinding only sets and clears a dirty flag.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

public class FragmentBillingRetainBindingImpl extends FragmentBillingRetainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 come from this table, hence 6 slots. For example,
        // R.id.tv_retain_continue at 2 becomes bindings[2], the tvRetainContinue argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_billing_retain, 1);
        sViewsWithIds.put(R.id.tv_retain_continue, 2);
        sViewsWithIds.put(R.id.tv_svc_pvc, 3);
        sViewsWithIds.put(R.id.tv_restore, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    public FragmentBillingRetainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBillingRetainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so ivClose takes bindings[5] before
        // svBillingRetain takes bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Swaps the root's layout tag for this binding.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the rebind; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
