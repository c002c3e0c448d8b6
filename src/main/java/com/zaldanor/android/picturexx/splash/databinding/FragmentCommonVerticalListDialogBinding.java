/*
 * Gives typed access to the background FrameLayout and the LinearLayout container of the
 * fragment_common_vertical_list_dialog layout. Callers inflate the layout, with or without a
 * parent, or bind an inflated tree. Every path hands R.layout.fragment_common_vertical_list_dialog
 * to ViewDataBinding, and the returned subclass fills both final fields once through the protected
 * constructor.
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
 * Binding for fragment_common_vertical_list_dialog: the bottom list dialog.
 */
public abstract class FragmentCommonVerticalListDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutBackgroundContainer;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass for this
   * layout passes 0.
   */
  protected FragmentCommonVerticalListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutBackgroundContainer, android.widget.LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackgroundContainer = layoutBackgroundContainer;
    this.llContainer = llContainer;
  }

  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params to the inflated root.
    return ViewDataBinding.<FragmentCommonVerticalListDialogBinding>inflateInternal(inflater, R.layout.fragment_common_vertical_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentCommonVerticalListDialogBinding>inflateInternal(inflater, R.layout.fragment_common_vertical_list_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCommonVerticalListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonVerticalListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapping; the result is cast to this type.
    return (FragmentCommonVerticalListDialogBinding)bind(component, view, R.layout.fragment_common_vertical_list_dialog);
  }
}
