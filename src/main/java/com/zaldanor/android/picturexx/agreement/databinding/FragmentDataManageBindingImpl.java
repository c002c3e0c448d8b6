/*
 * Concrete binding for fragment_data_manage. It binds no variables of its own; it links the
 * included toolbar binding into this binding's dirty tracking and rebinds. mapBindings finds the
 * views once and places them in a five-slot array, guided by sIncludes and sViewsWithIds, and the
 * constructor hands slots 1 to 4 to the abstract parent. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on naviBar.
 */
package com.zaldanor.android.picturexx.agreement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldanor.android.picturexx.agreement.BR;

public class FragmentDataManageBindingImpl extends FragmentDataManageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 4 are the views
    // with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under the root at index 0 and fills slot 1, so bindings[1] becomes a
    // LayoutToolbarBinding.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] { com.zaldanor.base.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot. For example, R.id.tv_delete_account lands in bindings[3],
    // which the constructor passes as tvDeleteAccount.
    sViewsWithIds.put(com.zaldanor.android.picturexx.agreement.R.id.vw, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.agreement.R.id.tv_delete_account, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.agreement.R.id.tv_submit_request, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a change in naviBar and bit 0x2 a full invalidation. The starting value -1 sets
   * every bit until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentDataManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDataManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for naviBar, which is the field onFieldChange
    // dispatches on.
    super(bindingComponent, root, 1
      , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.zaldanor.base.widget.FixedWebView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The toolbar binding is invalidated too, so a full rebind also refreshes the include.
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
    // Pending work in the toolbar counts as pending here, since its bindings are run from this
    // binding.
    if (naviBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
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
    // Only BR._all, meaning every property, sets bit 0x1. A change to a single field returns false
    // and leaves the flags alone.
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
      // Flags are cleared before the toolbar runs, so a change raised while the toolbar executes
      // is kept for the next pass.
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own; only the toolbar's pending bindings are run.
    executeBindingsOn(naviBar);
  }
}
