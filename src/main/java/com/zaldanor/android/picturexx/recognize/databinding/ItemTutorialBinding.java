/*
 * Gives typed access to the tvTip5 text view and creates the binding, either by inflating
 * item_tutorial or by binding a view already inflated from it. Every inflate overload ends in the
 * four-argument one, which passes R.layout.item_tutorial to inflateInternal. The shorter overloads
 * fill in the default binding component, and the one-argument form inflates with no parent and
 * without attaching.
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
 * Holds the fifth tip of item_tutorial, the one about location access.
 */
public abstract class ItemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip5;

  protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTip5) {
    // The local field count goes to the parent, which sizes its tracking of observed fields by it;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip5 = tvTip5;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTutorialBinding bind(@NonNull View view) {
    // The binding is resolved for the view under this layout id and then cast to this type.
    return ((ItemTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tutorial));
  }
}
