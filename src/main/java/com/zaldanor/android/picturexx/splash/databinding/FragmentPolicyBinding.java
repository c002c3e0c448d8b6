/*
 * Gives typed access to the two text views of the fragment_policy layout and the factories that
 * produce a binding for it. Each inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.fragment_policy. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). FragmentPolicyBindingImpl calls the constructor with
 * views it found in the inflated tree, and because the fields are final they keep those instances
 * for the binding's lifetime.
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
 * Binding for fragment_policy: the first-run consent.
 */
public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvSplashTapToContinue;

  /**
   * Hands the root and the observed-field count to ViewDataBinding, then stores the views.
   * FragmentPolicyBindingImpl passes 0 fields because the layout observes nothing.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContinue, android.widget.TextView tvSplashTapToContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvSplashTapToContinue = tvSplashTapToContinue;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to its hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_policy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
