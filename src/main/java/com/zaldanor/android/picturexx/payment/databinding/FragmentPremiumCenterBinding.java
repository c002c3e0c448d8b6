/*
 * Declares the typed handle for the fragment_premium_center layout: four views and an included
 * toolbar binding are held in final fields, and static factories either inflate that layout or
 * bind a view already inflated from it. The subclass built by the library does the actual view
 * lookup and fills these fields through the protected constructor.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.android.picturexx.payment.R;
import com.zaldanor.base.databinding.LayoutToolbarBinding;

public abstract class FragmentPremiumCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomArea;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llVipSupport;

  /**
   * The included toolbar layout is exposed as its own binding object rather than as a view, so its
   * views are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final RecyclerView rv;

  protected FragmentPremiumCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomArea, View bottomLine, LinearLayout llVipSupport,
      LayoutToolbarBinding naviBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.bottomLine = bottomLine;
    this.llVipSupport = llVipSupport;
    this.naviBar = naviBar;
    // Registers the toolbar binding as a child, so it is rebound as part of this binding's passes
    // rather than on its own.
    setContainedBinding(this.naviBar);
    this.rv = rv;
  }

  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set globally through DataBindingUtil, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumCenterBinding>inflateInternal(inflater, R.layout.fragment_premium_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentPremiumCenterBinding>inflateInternal(inflater, R.layout.fragment_premium_center, null, false, component);
  }

  public static FragmentPremiumCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id, and the cast assumes the
    // view was inflated from fragment_premium_center.
    return (FragmentPremiumCenterBinding)bind(component, view, R.layout.fragment_premium_center);
  }
}
