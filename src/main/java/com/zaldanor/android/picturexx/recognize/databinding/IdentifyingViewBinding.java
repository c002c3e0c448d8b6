/*
 * Provides entry points to inflate identifying_view or to bind a view already inflated from it;
 * the binding holds no view fields beyond what ViewDataBinding provides. Each inflate overload
 * resolves to inflateInternal with R.layout.identifying_view.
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
 * Binding of identifying_view, a layout with no bound views.
 */
public abstract class IdentifyingViewBinding extends ViewDataBinding {
  protected IdentifyingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, as LayoutInflater does.
    return ViewDataBinding.<IdentifyingViewBinding>inflateInternal(inflater, R.layout.identifying_view, root, attachToRoot, component);
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IdentifyingViewBinding bind(@NonNull View view) {
    // The cast is valid only for the root of an identifying_view inflation.
    return ((IdentifyingViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.identifying_view));
  }
}
