/*
 * Declares the typed handle for layout_vip_portrait, exposing an ImageView and a plain background
 * View, each assigned once in the constructor. Static inflate overloads load the layout and bind
 * wraps a view that is already inflated; each ends in the base class keyed by
 * R.layout.layout_vip_portrait. Overloads without a component use DataBindingUtil's default.
 * ListItemRankItemBinding holds one of these as its icAvatar field.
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
 * Binding for layout_vip_portrait: an avatar with the VIP ring.
 */
public abstract class LayoutVipPortraitBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 of the mapped view array.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * Typed as View, so only View methods are reachable without a cast; assigned from slot 2.
   */
  @NonNull
  public final android.view.View vBackground;

  /**
   * Both views are fixed here; the fields are final and cannot be swapped later.
   */
  protected LayoutVipPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.view.View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.vBackground = vBackground;
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<LayoutVipPortraitBinding>inflateInternal(inflater, R.layout.layout_vip_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root gets no parent layout params and stays detached.
    return ViewDataBinding.<LayoutVipPortraitBinding>inflateInternal(inflater, R.layout.layout_vip_portrait, null, false, component);
  }

  @NonNull
  public static LayoutVipPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the layout_vip_portrait resource.
    return (LayoutVipPortraitBinding)bind(component, view, R.layout.layout_vip_portrait);
  }
}
