/*
 * Base binding for the fragment_image_pager layout, which has no id-bearing views, so it exposes
 * nothing beyond the root that ViewDataBinding already holds. Its static factories either inflate
 * the layout or attach to an existing tree, and those without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that name the layout id.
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
 * Binding for fragment_image_pager: a layout the mapper names; no screen of the tree inflates it.
 */
public abstract class FragmentImagePagerBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, root and local field count go up to
   * ViewDataBinding.
   */
  protected FragmentImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePagerBinding>inflateInternal(inflater, R.layout.fragment_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentImagePagerBinding>inflateInternal(inflater, R.layout.fragment_image_pager, null, false, component);
  }

  @NonNull
  public static FragmentImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing tree; the view must have been inflated from fragment_image_pager for
    // the cast to hold.
    return (FragmentImagePagerBinding)bind(component, view, R.layout.fragment_image_pager);
  }
}
