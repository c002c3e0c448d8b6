/*
 * Gives typed access to the seven views of fragment_wallpaper_pager, namely four image buttons, an
 * action container, a PageableRecyclerView and a count text, plus the factories that inflate or
 * bind the layout. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_wallpaper_pager. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentWallpaperPagerBindingImpl passes the views it
 * found to the constructor, and the final fields hold those instances for the binding's lifetime.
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
 * Binding for fragment_wallpaper_pager: the wallpaper pager.
 */
public abstract class FragmentWallpaperPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.LinearLayout llAction;

  /**
   * This is the layout's PageableRecyclerView, a custom class rather than a plain RecyclerView, so
   * callers get its own API without casting.
   */
  @NonNull
  public final com.zaldanor.base.widget.PageableRecyclerView rv;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * Stores the views in the same order as the subclass's slots 1 through 7. The field count passed
   * up is 0 because nothing is observed.
   */
  protected FragmentWallpaperPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDownload, android.widget.ImageView ivLike, android.widget.ImageView ivLock, android.widget.ImageView ivShare, android.widget.LinearLayout llAction, com.zaldanor.base.widget.PageableRecyclerView rv, android.widget.TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivShare = ivShare;
    this.llAction = llAction;
    this.rv = rv;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperPagerBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperPagerBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_pager, null, false, component);
  }

  @NonNull
  public static FragmentWallpaperPagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_wallpaper_pager instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpaperPagerBinding)bind(component, view, R.layout.fragment_wallpaper_pager);
  }
}
