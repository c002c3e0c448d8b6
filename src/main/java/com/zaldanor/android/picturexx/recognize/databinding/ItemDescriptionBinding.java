/*
 * Exposes the icon, edit icon, title and content views of the description item. It creates them by
 * inflating item_description or by binding a view that already holds that layout. The two public
 * inflate overloads and bind fill in the default component and defer to deprecated overloads that
 * take the component explicitly. Every creation path therefore ends in inflateInternal or the base
 * bind with the same layout id.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDescEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set only here. A subclass decides which mapped view goes into each
   * parameter.
   */
  protected ItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDescEdit, ImageView ivIcon, TextView tvDescContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDescEdit = ivDescEdit;
    this.ivIcon = ivIcon;
    this.tvDescContent = tvDescContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the view that parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDescriptionBinding>inflateInternal(inflater, R.layout.item_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<ItemDescriptionBinding>inflateInternal(inflater, R.layout.item_description, null, false, component);
  }

  public static ItemDescriptionBinding bind(@NonNull View view) {
    // This uses the default component, so a view bound this way shares whatever component was set
    // as the default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be one inflated from item_description.
    return (ItemDescriptionBinding)bind(component, view, R.layout.item_description);
  }
}
