/*
 * Builds the binding for R.layout.fragment_billing_b. The public constructor has mapBindings
 * collect the views into a 14-slot array using the static id table. The private constructor then
 * casts each slot into a superclass field. No view values are computed, so rebinding only sets and
 * clears one dirty flag.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

public class FragmentBillingBBindingImpl extends FragmentBillingBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 come from this table and slot 0 holds the root, giving the 14 passed to
        // mapBindings. For example, R.id.iv_close at 13 becomes bindings[13], the ivClose
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_billing_b, 1);
        sViewsWithIds.put(R.id.free_trial_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.ll_trail_enabled, 4);
        sViewsWithIds.put(R.id.tv_not_sure_yet, 5);
        sViewsWithIds.put(R.id.tv_free_trial_enabled, 6);
        sViewsWithIds.put(R.id.tv_dont_like_dont_pay, 7);
        sViewsWithIds.put(R.id.tv_enable_free_trial, 8);
        sViewsWithIds.put(R.id.v_checked, 9);
        sViewsWithIds.put(R.id.tv_start, 10);
        sViewsWithIds.put(R.id.tv_svc_pvc, 11);
        sViewsWithIds.put(R.id.tv_restore, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
    }

    public FragmentBillingBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers appear out of sequence;
        // for example, bindings[2] goes to freeTrialTitle and then bindings[13] to ivClose.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        // Replaces the root's layout tag with this binding through setRootTag.
        this.cl.setTag(null);
        setRootTag(root);
        // Starts with the flag set so a first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Only bit 0 is ever set here.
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
        // Handles no variable id and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
