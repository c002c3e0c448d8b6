/*
 * Holds typed references to the views of the compare-page layout and offers factories that inflate
 * R.layout.fragment_compare_page or bind an existing view tree. Every factory ends in
 * inflateInternal or bind with that layout id, and a concrete subclass sets the final fields
 * through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There are no variables or setters here, so callers drive
 * the views directly through these fields.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.base.widget.CommonCountView;
import com.zaldanor.base.widget.ImageViewer;

public abstract class FragmentComparePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemContainer;

  /**
   * CommonCountView from the shared base widget package; its behaviour is defined there.
   */
  @NonNull
  public final CommonCountView cvIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * ImageViewer from the shared base widget package rather than a platform ImageView.
   */
  @NonNull
  public final ImageViewer ivRaw;

  @NonNull
  public final LinearLayout llBottomInfoContainer;

  @NonNull
  public final LinearLayout llCopyrightsContainer;

  /**
   * A ViewPager2, so its adapter must be a RecyclerView.Adapter and page changes go through its
   * own callbacks.
   */
  @NonNull
  public final ViewPager2 rvImages;

  @NonNull
  public final TextView tvCopyrightContent;

  @NonNull
  public final TextView tvCopyrightSymbol;

  @NonNull
  public final TextView tvFlowerInfo;

  /**
   * The subclass passes each view cast from its bindings slot in exactly this parameter order.
   * Swapping two parameters of the same type, such as the three ImageViews or the three TextViews,
   * would compile but bind the wrong views.
   */
  protected FragmentComparePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemContainer, CommonCountView cvIndicator, ImageView ivBack,
      ImageView ivNext, ImageView ivPrevious, ImageViewer ivRaw, LinearLayout llBottomInfoContainer,
      LinearLayout llCopyrightsContainer, ViewPager2 rvImages, TextView tvCopyrightContent,
      TextView tvCopyrightSymbol, TextView tvFlowerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemContainer = clItemContainer;
    this.cvIndicator = cvIndicator;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivRaw = ivRaw;
    this.llBottomInfoContainer = llBottomInfoContainer;
    this.llCopyrightsContainer = llCopyrightsContainer;
    this.rvImages = rvImages;
    this.tvCopyrightContent = tvCopyrightContent;
    this.tvCopyrightSymbol = tvCopyrightSymbol;
    this.tvFlowerInfo = tvFlowerInfo;
  }

  @NonNull
  public static FragmentComparePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentComparePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated tree is also added
    // to root.
    return ViewDataBinding.<FragmentComparePageBinding>inflateInternal(inflater, R.layout.fragment_compare_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComparePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentComparePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentComparePageBinding>inflateInternal(inflater, R.layout.fragment_compare_page, null, false, component);
  }

  @NonNull
  public static FragmentComparePageBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_compare_page, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentComparePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper creates, and the cast relies on it being
    // fragment_compare_page.
    return (FragmentComparePageBinding)bind(component, view, R.layout.fragment_compare_page);
  }
}
