/*
 * Holds typed references to the eight id-bearing views of the fragment_home layout and offers
 * static factories that either inflate that layout or attach to a view tree that already exists.
 * Each factory ends in a ViewDataBinding helper keyed by R.layout.fragment_home, which builds the
 * concrete subclass and feeds the found views into the protected constructor. The overloads
 * without a component argument supply DataBindingUtil's default component and defer to the
 * deprecated overloads, which alone name the layout id.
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
 * Binding for fragment_home: the Home page.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout goPremium;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivGoPremium;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final android.widget.LinearLayout llTakePicture;

  @NonNull
  public final android.widget.LinearLayout llWallpapers;

  @NonNull
  public final android.widget.TextView tvGoPremium;

  @NonNull
  public final android.widget.TextView tvVipSupport;

  /**
   * Called by the concrete subclass with views it has already looked up; the final fields keep
   * pointing at these same view objects for the binding's whole life.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout goPremium, android.widget.ImageView ivBg, android.widget.ImageView ivGoPremium, android.widget.LinearLayout llShare, android.widget.LinearLayout llTakePicture, android.widget.LinearLayout llWallpapers, android.widget.TextView tvGoPremium, android.widget.TextView tvVipSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPremium = goPremium;
    this.ivBg = ivBg;
    this.ivGoPremium = ivGoPremium;
    this.llShare = llShare;
    this.llTakePicture = llTakePicture;
    this.llWallpapers = llWallpapers;
    this.tvGoPremium = tvGoPremium;
    this.tvVipSupport = tvVipSupport;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, so the caller
    // still has to add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
