/*
 * Declares the typed handle for list_item_rank_item: five views found by id plus the included
 * avatar layout, held as its own LayoutVipPortraitBinding. The constructor stores every field and
 * links the included binding to this one. The inflate overloads and bind all end in the base class
 * keyed by R.layout.list_item_rank_item; overloads without a component use DataBindingUtil's
 * default. The implementing class forwards invalidation, pending checks, lifecycle owner and
 * binding passes to icAvatar.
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
 * Binding for list_item_rank_item: a leaderboard row.
 */
public abstract class ListItemRankItemBinding extends ViewDataBinding {
  /**
   * A binding rather than a view; reach the avatar's views through icAvatar.ivAvatar and
   * icAvatar.vBackground.
   */
  @NonNull
  public final com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBinding icAvatar;

  @NonNull
  public final android.widget.ImageView ivGoldenLeaf;

  @NonNull
  public final android.widget.ImageView ivOrderIcon;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * The implementing class passes 1 as the local field count, one field for the included avatar.
   */
  protected ListItemRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBinding icAvatar, android.widget.ImageView ivGoldenLeaf, android.widget.ImageView ivOrderIcon, android.widget.TextView tvDesc, android.widget.TextView tvOrder, android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    // Must come after the assignment, because it hands over this.icAvatar; it makes this binding
    // the container of the included one.
    setContainedBinding(this.icAvatar);
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.ivOrderIcon = ivOrderIcon;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row stays detached and root only supplies layout params, which
    // suits list rows handed back to an adapter.
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row gets no parent layout params.
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, null, false, component);
  }

  @NonNull
  public static ListItemRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_rank_item; the included avatar is
    // found as part of that tree.
    return (ListItemRankItemBinding)bind(component, view, R.layout.list_item_rank_item);
  }
}
