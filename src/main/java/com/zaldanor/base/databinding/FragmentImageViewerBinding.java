/*
 * Declares the data-binding type for the fragment_image_viewer layout, which exposes one
 * NPImageZoomViewPager and no bindable variables. Each inflate overload goes through
 * inflateInternal with fragment_image_viewer. Overloads without a component use DataBindingUtil's
 * default component, and bind wraps a view that is already inflated.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;
import com.zaldanor.base.widget.NPImageZoomViewPager;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final NPImageZoomViewPager viewPager;

  /**
   * The subclass passes in the pager view, and it stays fixed for the life of the binding.
   * _localFieldCount tells the base class how many observed objects the subclass has.
   */
  protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NPImageZoomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_image_viewer from the layout resources. attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, component);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing fragment_image_viewer hierarchy instead of inflating a new one, and casts
    // the base class result to this type.
    return (FragmentImageViewerBinding)bind(component, view, R.layout.fragment_image_viewer);
  }
}
