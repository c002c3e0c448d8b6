/*
 * Holds the views of a privacy screen (a root LinearLayout, an included toolbar binding, a web
 * view, an agree/disagree row and a hint text view) and fills the hint with a formatted string.
 * The public constructor collects seven views with mapBindings, hands them to the superclass and
 * calls invalidateAll, which marks bit 0x2 dirty and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the object lock, sets the hint text when 0x2 is set, and always runs
 * the toolbar's own bindings. Toolbar changes arrive through onFieldChange and set bit 0x1.
 */
package com.zaldanor.android.picturexx.agreement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.agreement.BR;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding {

    /**
     * Slot 0, the root, includes layout_toolbar into binding slot 2. The size 7 must equal the
     * slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});
        // Fixes the views that carry ids at slots 3 to 6, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldanor.android.picturexx.agreement.R.id.vw, 3);
        sViewsWithIds.put(com.zaldanor.android.picturexx.agreement.R.id.ll_operate, 4);
        sViewsWithIds.put(com.zaldanor.android.picturexx.agreement.R.id.tv_disagree, 5);
        sViewsWithIds.put(com.zaldanor.android.picturexx.agreement.R.id.tv_agree, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar, which is local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.zaldanor.base.widget.FixedWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisagreeHint.setTag(null);
        setRootTag(root);
        // Runs last, so the all-ones starting value of mDirtyFlags is replaced with 0x2 only after
        // every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the toolbar is invalidated
                // on its own just below.
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.zaldanor.base.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.zaldanor.base.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Only a change to all of the toolbar's fields marks it dirty; any single field id returns
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during binding sets fresh bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the text is set. A later toolbar change alone
        // gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisagreeHint, tvDisagreeHint.getResources().getString(com.zaldanor.android.picturexx.agreement.R.string.privacy_policy_text_please_click_agree,tvDisagreeHint.getResources().getString(com.zaldanor.android.picturexx.agreement.R.string.app_name)));
        }
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
