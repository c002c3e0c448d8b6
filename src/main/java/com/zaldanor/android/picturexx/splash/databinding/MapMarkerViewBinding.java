/*
 * Declares the typed handle for map_marker_view, exposing three FrameLayouts, two ImageViews and a
 * TextView found by id; none of them is the root. Static inflate overloads load the layout and
 * bind wraps an inflated view, each ending in the base class keyed by R.layout.map_marker_view.
 * Overloads without a component use DataBindingUtil's default. Fields are final and set only in
 * the constructor.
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
 * Binding for map_marker_view: a map marker drawn into a bitmap.
 */
public abstract class MapMarkerViewBinding extends ViewDataBinding {
  /**
   * A child container, not the root; the root is reached only through getRoot().
   */
  @NonNull
  public final android.widget.FrameLayout distributionCount;

  /**
   * Filled from slot 2 of the mapped views.
   */
  @NonNull
  public final android.widget.FrameLayout itemView;

  /**
   * Filled from slot 3 of the mapped views.
   */
  @NonNull
  public final android.widget.FrameLayout itemViewSel;

  /**
   * Filled from slot 4 of the mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivItemFlower;

  @NonNull
  public final android.widget.ImageView ivItemFlowerSel;

  /**
   * Filled from slot 6.
   */
  @NonNull
  public final android.widget.TextView textDistributionCount;

  /**
   * Parameter order must match the slot order used by the implementing class's casts.
   */
  protected MapMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout distributionCount, android.widget.FrameLayout itemView, android.widget.FrameLayout itemViewSel, android.widget.ImageView ivItemFlower, android.widget.ImageView ivItemFlowerSel, android.widget.TextView textDistributionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributionCount = distributionCount;
    this.itemView = itemView;
    this.itemViewSel = itemViewSel;
    this.ivItemFlower = ivItemFlower;
    this.ivItemFlowerSel = ivItemFlowerSel;
    this.textDistributionCount = textDistributionCount;
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the marker view is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<MapMarkerViewBinding>inflateInternal(inflater, R.layout.map_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the marker view is returned unattached, without parent layout params.
    return ViewDataBinding.<MapMarkerViewBinding>inflateInternal(inflater, R.layout.map_marker_view, null, false, component);
  }

  @NonNull
  public static MapMarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from map_marker_view.
    return (MapMarkerViewBinding)bind(component, view, R.layout.map_marker_view);
  }
}
