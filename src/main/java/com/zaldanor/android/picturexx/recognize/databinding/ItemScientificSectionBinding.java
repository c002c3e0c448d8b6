/*
 * Holds the single item container of the scientific-section layout. It creates the section by
 * inflating item_scientific_section or by wrapping a view built from that layout. The
 * default-component overloads forward to deprecated ones that take the component, and those end in
 * inflateInternal or the base bind.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemScientificSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llScientificItemContainer;

  /**
   * Only the container is kept. Rows placed into it are not tracked by this binding.
   */
  protected ItemScientificSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llScientificItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScientificItemContainer = llScientificItemContainer;
  }

  @NonNull
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScientificSectionBinding>inflateInternal(inflater, R.layout.item_scientific_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScientificSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment yields a detached section view.
    return ViewDataBinding.<ItemScientificSectionBinding>inflateInternal(inflater, R.layout.item_scientific_section, null, false, component);
  }

  public static ItemScientificSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScientificSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to succeed, the view passed in must come from item_scientific_section.
    return (ItemScientificSectionBinding)bind(component, view, R.layout.item_scientific_section);
  }
}
