/*
 * Holds the arrow image of the item_more_arrow_right layout. It produces bindings by inflating
 * that layout or by wrapping a view already built from it. Overloads without a component fetch the
 * default one and forward, so inflateInternal and the base bind are the only two places the layout
 * id is used.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemMoreArrowRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Only the arrow view is stored here; the root view reaches the base class as _root.
   */
  protected ItemMoreArrowRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
  }

  @NonNull
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as part of this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreArrowRightBinding>inflateInternal(inflater, R.layout.item_more_arrow_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemMoreArrowRightBinding>inflateInternal(inflater, R.layout.item_more_arrow_right, null, false, component);
  }

  public static ItemMoreArrowRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreArrowRightBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, the view must come from item_more_arrow_right.
    return (ItemMoreArrowRightBinding)bind(component, view, R.layout.item_more_arrow_right);
  }
}
