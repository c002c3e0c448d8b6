/*
 * Builds the binding for R.layout.fragment_billing_a in two steps. First, the public constructor
 * calls mapBindings to collect the inflated views into a 21-slot array. Then the private
 * constructor casts each slot into the matching superclass field. No view values are computed, so
 * rebinding only tracks one dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

public class FragmentBillingABindingImpl extends FragmentBillingABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slots 1 to 20 come from this table and slot 0 is the
        // root, which is why mapBindings is asked for 21 slots. For example, R.id.iv_close maps to
        // 20, so bindings[20] becomes ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_billing_a, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.tv_app_name_title, 5);
        sViewsWithIds.put(R.id.ll_vip_rights_container, 6);
        sViewsWithIds.put(R.id.v_container_header, 7);
        sViewsWithIds.put(R.id.ll_bottom_info_container, 8);
        sViewsWithIds.put(R.id.free_trial_title, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.ll_trail_enabled, 11);
        sViewsWithIds.put(R.id.tv_not_sure_yet, 12);
        sViewsWithIds.put(R.id.tv_free_trial_enabled, 13);
        sViewsWithIds.put(R.id.tv_dont_like_dont_pay, 14);
        sViewsWithIds.put(R.id.tv_enable_free_trial, 15);
        sViewsWithIds.put(R.id.v_checked, 16);
        sViewsWithIds.put(R.id.tv_start, 17);
        sViewsWithIds.put(R.id.tv_svc_pvc, 18);
        sViewsWithIds.put(R.id.tv_restore, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
    }

    public FragmentBillingABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBillingABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // bindings[2] goes to clContainer and bindings[9] to freeTrialTitle. Adding a view means
        // changing the table, the slot count and this list together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.cl.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
        synchronized(this) {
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
        // Handles no variable id: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
