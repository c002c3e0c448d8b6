/*
 * Base binding for fragment_leaderboard, exposing the included toolbar as a nested binding plus
 * two text views and a ViewPager. Static factories inflate the layout or attach to an existing
 * tree; those without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which name the layout id. The constructor links the toolbar binding to
 * this one, so the subclass can drive its rebinds and lifecycle from here.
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
 * Binding for fragment_leaderboard: the leaderboard with its two rank pages.
 */
public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout_toolbar rather than a view; its views hang under this
   * layout's root.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvIdentifiers;

  @NonNull
  public final android.widget.TextView tvObservers;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.base.databinding.LayoutToolbarBinding naviBar, android.widget.TextView tvIdentifiers, android.widget.TextView tvObservers, androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.naviBar);
    this.tvIdentifiers = tvIdentifiers;
    this.tvObservers = tvObservers;
    this.vp = vp;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root to its container.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
