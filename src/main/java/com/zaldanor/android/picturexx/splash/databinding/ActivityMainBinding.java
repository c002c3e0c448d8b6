/*
 * Declares the abstract binding for activity_main. It holds the CommonMenuBar and the
 * ScrollControlViewPager, which the implementing subclass finds in the layout and hands to the
 * constructor. Static inflate and bind methods create it; the short forms pass DataBindingUtil's
 * default component on to the long forms, which inflate or bind R.layout.activity_main.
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
 * Binding for activity_main: the main screen: the tab pager and the menu bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it stays the same view for the binding's whole life.
   */
  @NonNull
  public final com.zaldanor.android.picturexx.splash.widget.CommonMenuBar menuBar;

  @NonNull
  public final com.zaldanor.base.widget.ScrollControlViewPager viewPager;

  /**
   * The subclass passes the views it mapped from the layout; the base only stores them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.android.picturexx.splash.widget.CommonMenuBar menuBar, com.zaldanor.base.widget.ScrollControlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBar = menuBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach: the view is not attached, and the layout parameters of its
    // root element are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
