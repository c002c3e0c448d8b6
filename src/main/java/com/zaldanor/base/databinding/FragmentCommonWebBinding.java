/*
 * Declares the data-binding type for the fragment_common_web layout. It exposes a LinearLayout
 * container and a Toolbar as final fields, and has no bindable variables. Each inflate overload
 * goes through inflateInternal with fragment_common_web. Overloads without a component use
 * DataBindingUtil's default component, and bind attaches to a view that is already inflated.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

public abstract class FragmentCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Toolbar ntb;

  /**
   * The subclass passes both views in, and they stay fixed for the life of the binding.
   * _localFieldCount tells the base class how many observed objects the subclass has.
   */
  protected FragmentCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, Toolbar ntb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.ntb = ntb;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_common_web from the layout resources. attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which suits callers that add the view
    // themselves.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, null, false, component);
  }

  @NonNull
  public static FragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a fragment_common_web hierarchy that already exists and casts the base class result to
    // this type.
    return (FragmentCommonWebBinding)bind(component, view, R.layout.fragment_common_web);
  }
}
