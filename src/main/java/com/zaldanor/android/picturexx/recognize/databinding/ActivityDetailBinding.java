/*
 * Inflation and bind factories for the activity_detail layout, returning a binding that names no
 * views of its own. The public overloads delegate to deprecated ones that take an explicit
 * component, passing DataBindingUtil's default.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root is the parent for layout params, and the view is only added to it when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  public static ActivityDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(View view, Object component) {
    // The library binds the view for activity_detail or returns a binding already set on it, and
    // the cast relies on that layout id.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
