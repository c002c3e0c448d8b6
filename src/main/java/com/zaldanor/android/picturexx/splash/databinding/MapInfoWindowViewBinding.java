/*
 * Declares the typed handle for map_info_window_view, exposing the root LinearLayout, a
 * golden-leaf ImageView and two TextViews, each assigned once in the constructor. Static inflate
 * overloads load the layout and bind wraps an inflated view, each ending in the base class keyed
 * by R.layout.map_info_window_view. Overloads without a component pass DataBindingUtil's default.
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
 * Binding for map_info_window_view: the map info window.
 */
public abstract class MapInfoWindowViewBinding extends ViewDataBinding {
  /**
   * The root of this layout, not a child: the implementing class fills it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout cardContainer;

  @NonNull
  public final android.widget.ImageView ivGoldenLeaf;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * No local fields are observed; the implementing class passes zero.
   */
  protected MapInfoWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardContainer, android.widget.ImageView ivGoldenLeaf, android.widget.TextView tvDesc, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the window view is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<MapInfoWindowViewBinding>inflateInternal(inflater, R.layout.map_info_window_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached and without parent layout params.
    return ViewDataBinding.<MapInfoWindowViewBinding>inflateInternal(inflater, R.layout.map_info_window_view, null, false, component);
  }

  @NonNull
  public static MapInfoWindowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapInfoWindowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from map_info_window_view.
    return (MapInfoWindowViewBinding)bind(component, view, R.layout.map_info_window_view);
  }
}
