/*
 * Creates the binding for layout_item_not_found, either by inflating the layout or by binding a
 * view already inflated from it. The inflate overloads all end in the four-argument one, which
 * hands R.layout.layout_item_not_found to inflateInternal. The others fill in the default binding
 * component, and the one-argument form inflates with no parent and without attaching.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Binding of layout_item_not_found, a layout with no bound views.
 */
public abstract class LayoutItemNotFoundBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, the root and the local field count go to the
   * parent.
   */
  protected LayoutItemNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemNotFoundBinding>inflateInternal(inflater, R.layout.layout_item_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemNotFoundBinding bind(@NonNull View view) {
    // The binding is looked up by this layout id and then cast to this type.
    return ((LayoutItemNotFoundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_not_found));
  }
}
