/*
 * Wraps the activity_core layout in a typed binding that names no views of its own, so callers
 * reach its views through the root. Each factory either inflates that layout or binds an already
 * inflated view of it, and every overload without a component argument fills in DataBindingUtil's
 * default component.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ActivityCoreBinding extends ViewDataBinding {
  protected ActivityCoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Giving the parent lets the inflated root pick up layout params from it even when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_core, root, attachToRoot, component);
  }

  public static ActivityCoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoreBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is left unattached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_core, null, false, component);
  }

  public static ActivityCoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoreBinding bind(View view, Object component) {
    return (ActivityCoreBinding)bind(component, view, R.layout.activity_core);
  }
}
