/*
 * Exposes the views of fragment_privacy_update, including its included toolbar as a
 * LayoutToolbarBinding, and the factories that inflate or bind that layout. Each inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.fragment_privacy_update. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 * FragmentPrivacyUpdateBindingImpl supplies every view and the toolbar binding to the constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for fragment_privacy_update: the privacy policy update consent.
 */
public abstract class FragmentPrivacyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llOperate;

  /**
   * Binding of the included layout_toolbar rather than a plain view; it is refreshed as part of
   * this binding's passes.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvDisagree;

  @NonNull
  public final com.zaldanor.base.widget.FixedWebView vm;

  /**
   * Parameter order follows the bindings slots that the subclass casts, 1 through 5.
   */
  protected FragmentPrivacyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llOperate, com.zaldanor.base.databinding.LayoutToolbarBinding naviBar, android.widget.TextView tvAgree, android.widget.TextView tvDisagree, com.zaldanor.base.widget.FixedWebView vm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperate = llOperate;
    this.naviBar = naviBar;
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
    // handled by this binding's pass instead of being scheduled separately.
    setContainedBinding(this.naviBar);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.vm = vm;
  }

  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyUpdateBinding>inflateInternal(inflater, R.layout.fragment_privacy_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false; the caller adds the root to its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyUpdateBinding>inflateInternal(inflater, R.layout.fragment_privacy_update, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyUpdateBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from fragment_privacy_update.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyUpdateBinding)bind(component, view, R.layout.fragment_privacy_update);
  }
}
