/*
 * Gives typed access to the ivAvatar image view and builds the binding from layout_vip_portrait,
 * either by inflating the layout or by binding a view already inflated from it. Each inflate
 * overload ends in the four-argument one, which calls inflateInternal with
 * R.layout.layout_vip_portrait. The shorter ones use the default binding component, and the
 * one-argument form inflates without a parent.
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
 * Holds the avatar of layout_vip_portrait.
 */
public abstract class LayoutVipPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  protected LayoutVipPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The avatar is set once, from the view the subclass constructor finds by id.
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipPortraitBinding>inflateInternal(inflater, R.layout.layout_vip_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVipPortraitBinding bind(@NonNull View view) {
    // The binding is looked up by the layout id and then cast to this type.
    return ((LayoutVipPortraitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_portrait));
  }
}
