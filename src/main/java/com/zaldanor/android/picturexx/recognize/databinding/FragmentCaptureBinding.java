/*
 * Holds typed references to every view with an id in the capture-screen layout, plus static
 * factories that either inflate R.layout.fragment_capture or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. A concrete subclass such as FragmentCaptureBindingImpl then fills the final fields
 * through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once during construction, so callers
 * can read them as soon as a factory returns.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.widget.VerticalSeekBar;
import com.zaldanor.camera.CameraView;

public abstract class FragmentCaptureBinding extends ViewDataBinding {
  @NonNull
  public final View bgWhite;

  @NonNull
  public final Button btnAllowAccess;

  @NonNull
  public final Button btnUnlock;

  /**
   * Camera preview widget from the layout id cv; it comes from the camera library, not the
   * platform.
   */
  @NonNull
  public final CameraView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a Button, so only Button and TextView methods are available on it without a cast.
   */
  @NonNull
  public final Button ivShot;

  @NonNull
  public final LinearLayout llAccessContainer;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llUnlockContainer;

  /**
   * The project's own VerticalSeekBar, so any range or orientation behaviour comes from that
   * widget.
   */
  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final TextView tvAlbum;

  /**
   * AppCompatTextView rather than a plain TextView, which gives access to the AppCompat text APIs.
   */
  @NonNull
  public final AppCompatTextView tvEnsure;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final View vHeader;

  /**
   * The subclass passes the views in exactly this parameter order, each cast from its own slot of
   * the bindings array. Swapping two parameters of the same type, such as the three Buttons, would
   * compile but wire the wrong views. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected FragmentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgWhite, Button btnAllowAccess, Button btnUnlock, CameraView cv, ImageView ivClose,
      ImageView ivFlash, ImageView ivImage, Button ivShot, LinearLayout llAccessContainer,
      LinearLayout llInstruction, LinearLayout llUnlockContainer, VerticalSeekBar seekBar,
      TextView tvAlbum, AppCompatTextView tvEnsure, TextView tvSample, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWhite = bgWhite;
    this.btnAllowAccess = btnAllowAccess;
    this.btnUnlock = btnUnlock;
    this.cv = cv;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivShot = ivShot;
    this.llAccessContainer = llAccessContainer;
    this.llInstruction = llInstruction;
    this.llUnlockContainer = llUnlockContainer;
    this.seekBar = seekBar;
    this.tvAlbum = tvAlbum;
    this.tvEnsure = tvEnsure;
    this.tvSample = tvSample;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree. When attachToRoot is true the tree is
    // also added to root, and the binding still refers to the inflated layout's own views.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the root view detached, without params from any
    // container, so the caller must add it to a parent.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, null, false, component);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as a fragment's existing view, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for view; the cast relies on
    // that id being fragment_capture.
    return (FragmentCaptureBinding)bind(component, view, R.layout.fragment_capture);
  }
}
