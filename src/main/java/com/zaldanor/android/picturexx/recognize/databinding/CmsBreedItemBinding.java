/*
 * Typed binding for the cms_breed_item layout that exposes one view, the container
 * llBreedMixContainer. Factories inflate the layout or bind an existing view, and the
 * component-free overloads supply DataBindingUtil's default component. The concrete subclass finds
 * the container and passes it to the protected constructor.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class CmsBreedItemBinding extends ViewDataBinding {
  /**
   * Set once from the view tree and marked non-null, so callers can use it without a check.
   */
  @NonNull
  public final LinearLayout llBreedMixContainer;

  /**
   * Subclasses pass the container they located in the inflated tree, and the count of observed
   * local fields goes straight to the base class.
   */
  protected CmsBreedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBreedMixContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBreedMixContainer = llBreedMixContainer;
  }

  public static CmsBreedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsBreedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cms_breed_item, root, attachToRoot, component);
  }

  public static CmsBreedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsBreedItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cms_breed_item, null, false, component);
  }

  public static CmsBreedItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsBreedItemBinding bind(View view, Object component) {
    return (CmsBreedItemBinding)bind(component, view, R.layout.cms_breed_item);
  }
}
