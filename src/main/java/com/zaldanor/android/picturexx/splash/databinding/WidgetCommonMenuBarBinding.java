/*
 * Declares the typed handle for widget_common_menu_bar, exposing five TextViews: camera and tab0
 * to tab3. Fields are final and assigned once in the constructor. Static inflate overloads load
 * the layout and bind wraps an inflated view, each ending in the base class keyed by
 * R.layout.widget_common_menu_bar. Overloads without a component pass DataBindingUtil's default.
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
 * Binding for widget_common_menu_bar: the menu bar: four tabs and the camera.
 */
public abstract class WidgetCommonMenuBarBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; slots 2 to 5 hold tab0 to tab3 in order.
   */
  @NonNull
  public final android.widget.TextView camera;

  /**
   * The tab number in each field name is the order used by the implementing class's casts, tab0
   * first.
   */
  @NonNull
  public final android.widget.TextView tab0;

  @NonNull
  public final android.widget.TextView tab1;

  @NonNull
  public final android.widget.TextView tab2;

  @NonNull
  public final android.widget.TextView tab3;

  /**
   * The implementing class passes zero local fields, and the argument order must match its slot
   * casts.
   */
  protected WidgetCommonMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView camera, android.widget.TextView tab0, android.widget.TextView tab1, android.widget.TextView tab2, android.widget.TextView tab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the bar is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<WidgetCommonMenuBarBinding>inflateInternal(inflater, R.layout.widget_common_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the bar is returned unattached, without parent layout params.
    return ViewDataBinding.<WidgetCommonMenuBarBinding>inflateInternal(inflater, R.layout.widget_common_menu_bar, null, false, component);
  }

  @NonNull
  public static WidgetCommonMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCommonMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from widget_common_menu_bar.
    return (WidgetCommonMenuBarBinding)bind(component, view, R.layout.widget_common_menu_bar);
  }
}
