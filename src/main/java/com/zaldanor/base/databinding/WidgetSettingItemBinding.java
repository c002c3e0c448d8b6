/*
 * Declares the public view fields of the widget_setting_item layout and the static ways to get a
 * binding for it, either by inflating a new view or by binding one already inflated. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated sibling, which
 * does the work through ViewDataBinding with this layout's id.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

/**
 * Binding for the widget_setting_item layout. It has no bindable variables.
 */
public abstract class WidgetSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views found in the layout; the fields are final, so they stay fixed for
   * the binding's life.
   */
  protected WidgetSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSettingItemBinding>inflateInternal(inflater, R.layout.widget_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSettingItemBinding>inflateInternal(inflater, R.layout.widget_setting_item, null, false, component);
  }

  @NonNull
  public static WidgetSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from widget_setting_item and casts it to this type.
    return (WidgetSettingItemBinding)bind(component, view, R.layout.widget_setting_item);
  }
}
