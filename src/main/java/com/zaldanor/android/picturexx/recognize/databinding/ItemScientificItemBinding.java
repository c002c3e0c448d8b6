/*
 * Exposes the three views of one scientific-item row (a container, a title and its content). It
 * creates that row from item_scientific_item, either by inflating it or by wrapping an existing
 * view. Each non-deprecated overload adds the default component and forwards to a deprecated
 * overload. Every path therefore shares the same layout id and the same return cast.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemScientificItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llScientificItemRoot;

  @NonNull
  public final TextView tvScientificItemContent;

  @NonNull
  public final TextView tvScientificItemTitle;

  /**
   * The three views are stored as final fields here and are set nowhere else.
   */
  protected ItemScientificItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llScientificItemRoot, TextView tvScientificItemContent,
      TextView tvScientificItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScientificItemRoot = llScientificItemRoot;
    this.tvScientificItemContent = tvScientificItemContent;
    this.tvScientificItemTitle = tvScientificItemTitle;
  }

  @NonNull
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the row that parent's layout parameters while leaving
    // it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScientificItemBinding>inflateInternal(inflater, R.layout.item_scientific_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned unattached and without container layout parameters.
    return ViewDataBinding.<ItemScientificItemBinding>inflateInternal(inflater, R.layout.item_scientific_item, null, false, component);
  }

  public static ItemScientificItemBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScientificItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from item_scientific_item.
    return (ItemScientificItemBinding)bind(component, view, R.layout.item_scientific_item);
  }
}
