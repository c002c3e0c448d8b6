/*
 * Holds typed references to the views of the crop-screen layout and offers factories that inflate
 * R.layout.fragment_crop or bind an existing view tree. Each factory ends in inflateInternal or
 * bind with that layout id, and a concrete subclass sets the final fields through the protected
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent(). Fields
 * are set once and never replaced.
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

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.base.widget.ImageViewer;

public abstract class FragmentCropBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFocus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivGesture;

  /**
   * ImageViewer from the shared base widget package, not a platform ImageView.
   */
  @NonNull
  public final ImageViewer ivImage;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final View vCover;

  /**
   * The subclass supplies views in exactly this parameter order. Swapping two of the four
   * ImageView parameters would compile but wire the wrong views.
   */
  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFocus, ImageView ivClose, ImageView ivCrop, ImageView ivFocus,
      ImageView ivGesture, ImageViewer ivImage, LinearLayout llInstruction, TextView tvAlbum,
      View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFocus = clFocus;
    this.ivClose = ivClose;
    this.ivCrop = ivCrop;
    this.ivFocus = ivFocus;
    this.ivGesture = ivGesture;
    this.ivImage = ivImage;
    this.llInstruction = llInstruction;
    this.tvAlbum = tvAlbum;
    this.vCover = vCover;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated tree is also added
    // to root.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag, the returned root has no parent and must be added
    // by the caller.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, null, false, component);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_crop, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the mapper builds, and the cast relies on it being
    // fragment_crop.
    return (FragmentCropBinding)bind(component, view, R.layout.fragment_crop);
  }
}
