/*
 * Supplies the static inflate and bind entry points for identify_error_view, a layout whose
 * binding exposes no views. The three- and one-argument inflate forms fill in the default
 * component and reach inflateInternal through the deprecated four-argument form.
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
 * Binding of identify_error_view, a layout with no bound views.
 */
public abstract class IdentifyErrorViewBinding extends ViewDataBinding {
  protected IdentifyErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has installed one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentifyErrorViewBinding>inflateInternal(inflater, R.layout.identify_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IdentifyErrorViewBinding bind(@NonNull View view) {
    // The view has to come from identify_error_view for the cast to succeed.
    return ((IdentifyErrorViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.identify_error_view));
  }
}
