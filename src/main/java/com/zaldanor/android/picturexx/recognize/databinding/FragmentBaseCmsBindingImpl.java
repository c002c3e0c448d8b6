/*
 * Concrete binding for fragment_base_cms that numbers twelve view ids, collects the views into a
 * 13-slot array from the inflated tree and casts each slot into the matching parent field. The
 * dirty flag is its only state. With no variables to apply, executeBindings just clears it, and
 * invalidateAll sets it and asks for a rebind.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldanor.android.cms.CmsView;
import com.zaldanor.android.picturexx.recognize.R;

public class FragmentBaseCmsBindingImpl extends FragmentBaseCmsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must line up with the indices read in the private constructor. Slot 0 stays for
   * the root ConstraintLayout, which is not in this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.srl, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_toolbar_back_fg, 4);
    sViewsWithIds.put(R.id.iv_toolbar_retake_fg, 5);
    sViewsWithIds.put(R.id.tv_menu_title, 6);
    sViewsWithIds.put(R.id.iv_toolbar_back_bg, 7);
    sViewsWithIds.put(R.id.iv_toolbar_retake_bg, 8);
    sViewsWithIds.put(R.id.ll_floating_btn_container, 9);
    sViewsWithIds.put(R.id.iv_floating_menu, 10);
    sViewsWithIds.put(R.id.iv_share, 11);
    sViewsWithIds.put(R.id.iv_retake, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at first, so the binding reads as pending until invalidateAll narrows the
   * flags to 0x1 and executeBindings zeroes them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBaseCmsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentBaseCmsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's alphabetical argument order, not table order. For example,
    // ivFloatingMenu takes slot 10, and srl, the tenth argument, takes slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[9]
        , (CmsView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (ConstraintLayout) bindings[3]
        , (AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the marker tag on the root before setRootTag stores this binding there for later
    // lookup.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
