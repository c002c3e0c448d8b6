/*
 * Declares the typed handle for the layout_service_and_privacy_premium layout, which exposes no
 * child views, only the root that the base class holds. The inflate overloads load that layout
 * resource and wrap it, and bind wraps a view that is already inflated. Each path ends in the base
 * class keyed by R.layout.layout_service_and_privacy_premium. Overloads without a component
 * argument pass the default component that DataBindingUtil currently holds.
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
 * Binding for layout_service_and_privacy_premium: a layout the mapper names; no screen of the tree inflates it.
 */
public abstract class LayoutServiceAndPrivacyPremiumBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this; the count is the number of observed local fields, which the
   * implementing class sets to zero.
   */
  protected LayoutServiceAndPrivacyPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root stays
    // detached; with true it is added to root.
    return ViewDataBinding.<LayoutServiceAndPrivacyPremiumBinding>inflateInternal(inflater, R.layout.layout_service_and_privacy_premium, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the root view gets no parent layout params and is left unattached.
    return ViewDataBinding.<LayoutServiceAndPrivacyPremiumBinding>inflateInternal(inflater, R.layout.layout_service_and_privacy_premium, null, false, component);
  }

  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutServiceAndPrivacyPremiumBinding)bind(component, view, R.layout.layout_service_and_privacy_premium);
  }
}
