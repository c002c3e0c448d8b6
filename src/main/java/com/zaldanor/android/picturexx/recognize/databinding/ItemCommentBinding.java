/*
 * Exposes the views of item_comment as final fields, with avatar held as its own
 * LayoutVipPortraitBinding, and offers the usual inflate and bind entry points. A subclass passes
 * the found views to the protected constructor, which stores them and links the nested binding to
 * this one. Every inflate overload reaches inflateInternal with R.layout.item_comment.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of item_comment; the avatar is the included layout_vip_portrait.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutVipPortraitBinding avatar;

  @NonNull
  public final android.widget.ImageView ivGoldenLeaf;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.LinearLayout llImageContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVipPortraitBinding avatar,
      android.widget.ImageView ivGoldenLeaf,
      android.widget.LinearLayout llContainer,
      android.widget.LinearLayout llImageContainer,
      androidx.constraintlayout.widget.ConstraintLayout rootContainer,
      android.widget.TextView tvComment,
      android.widget.TextView tvNickname,
      android.widget.TextView tvReply,
      android.widget.TextView tvTime) {
    // _localFieldCount sizes the table of observed fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    // Marks this as the containing binding of avatar, so avatar's binding passes run as part of
    // this binding's.
    setContainedBinding(this.avatar);
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.llContainer = llContainer;
    this.llImageContainer = llImageContainer;
    this.rootContainer = rootContainer;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an item_comment inflation.
    return ((ItemCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_comment));
  }
}
