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
 * Binding for fragment_cms_detail. Its only named view is an included fragment_base_cms layout,
 * exposed as that layout's own binding.
 */
public abstract class FragmentCmsDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentBaseCmsBinding icContent;

  protected FragmentCmsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentBaseCmsBinding icContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icContent = icContent;
    // Makes this binding the container of the included binding, so the child's rebind requests go
    // through this parent.
    setContainedBinding(this.icContent);
  }

  @NonNull
  public static FragmentCmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only inflates fragment_cms_detail. The included layout's binding is created as part of the
    // same inflation.
    return ViewDataBinding.<FragmentCmsDetailBinding>inflateInternal(inflater, R.layout.fragment_cms_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentCmsDetailBinding>inflateInternal(inflater, R.layout.fragment_cms_detail, null, false, component);
  }

  @NonNull
  public static FragmentCmsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCmsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_cms_detail, including its fragment_base_cms child.
    // Otherwise the cast does not hold.
    return (FragmentCmsDetailBinding)bind(component, view, R.layout.fragment_cms_detail);
  }
}
