/*
 * Exposes the included toolbar, the RecyclerView and the SwipeRefreshLayout of
 * fragment_wallpaper_tab, together with the factories that inflate or bind it. Every inflate and
 * bind overload resolves to inflateInternal or bind with R.layout.fragment_wallpaper_tab.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * FragmentWallpaperTabBindingImpl creates the toolbar binding and finds the two views before
 * calling the constructor.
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
 * Binding for fragment_wallpaper_tab: the Wallpaper tab.
 */
public abstract class FragmentWallpaperTabBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_toolbar rather than a plain view. It is named navBar here, not
   * naviBar as in the sibling layouts.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding navBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  /**
   * Parameter order follows the subclass's slots: toolbar 1, rv 2, srl 3.
   */
  protected FragmentWallpaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.base.databinding.LayoutToolbarBinding navBar, androidx.recyclerview.widget.RecyclerView rv, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
    // routed into this binding's pass.
    setContainedBinding(this.navBar);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperTabBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false; the caller adds the root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperTabBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_tab, null, false, component);
  }

  @NonNull
  public static FragmentWallpaperTabBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_wallpaper_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpaperTabBinding)bind(component, view, R.layout.fragment_wallpaper_tab);
  }
}
