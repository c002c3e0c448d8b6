/*
 * Concrete binding for activity_privacy_agreement. It has no variables and no observed fields, so
 * its dirty-flag bookkeeping only records whether the first bind is still pending.
 */
package com.zaldanor.android.picturexx.agreement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPrivacyAgreementBindingImpl extends ActivityPrivacyAgreementBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set, and the constructor's invalidateAll replaces it with 0x1.
   * executeBindings clears it to 0, after which hasPendingBindings reports false.
   */
  private long mDirtyFlags = -1L;
  public ActivityPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one view, the root, into bindings[0]. With no includes and no id-mapped
    // views, both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tag is cleared once the view has been mapped; setRootTag then tags the root with
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      // Accepts and ignores every variable, returning true for any id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, because the layout has no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
