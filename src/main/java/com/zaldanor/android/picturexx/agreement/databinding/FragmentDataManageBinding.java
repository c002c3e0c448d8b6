/*
 * Typed binding for the fragment_data_manage layout. It exposes the toolbar include, two text
 * views and a FixedWebView as public final fields, which the concrete subclass supplies through
 * the constructor. The static inflate and bind overloads resolve through
 * R.layout.fragment_data_manage and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.zaldanor.android.picturexx.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.agreement.R;
import com.zaldanor.base.databinding.LayoutToolbarBinding;
import com.zaldanor.base.widget.FixedWebView;

public abstract class FragmentDataManageBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout_toolbar layout, not a plain view, so its bindings
   * are run from this binding.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvSubmitRequest;

  @NonNull
  public final FixedWebView vw;

  protected FragmentDataManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding naviBar, TextView tvDeleteAccount, TextView tvSubmitRequest,
      FixedWebView vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through this binding.
    setContainedBinding(this.naviBar);
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvSubmitRequest = tvSubmitRequest;
    this.vw = vw;
  }

  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataManageBinding>inflateInternal(inflater, R.layout.fragment_data_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached.
    return ViewDataBinding.<FragmentDataManageBinding>inflateInternal(inflater, R.layout.fragment_data_manage, null, false, component);
  }

  @NonNull
  public static FragmentDataManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentDataManageBindingImpl for the tag
    // layout/fragment_data_manage_0. A mismatched tag throws there first.
    return (FragmentDataManageBinding)bind(component, view, R.layout.fragment_data_manage);
  }
}
