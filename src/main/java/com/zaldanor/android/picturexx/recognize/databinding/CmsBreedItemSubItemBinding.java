/*
 * Typed binding for the cms_breed_item_sub_item layout, exposing an avatar, a name label, a purity
 * number label, a purity progress bar and a more icon. The concrete subclass pulls these views out
 * of the inflated tree and hands them to the protected constructor, which stores each in a final
 * field. Static factories inflate the layout or bind an existing view, and overloads without a
 * component argument pass DataBindingUtil's default one.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.base.widget.CircleImageView;

public abstract class CmsBreedItemSubItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivBreedAvatar;

  @NonNull
  public final ImageView ivBreedMore;

  @NonNull
  public final ProgressBar pbBreedPurityBar;

  @NonNull
  public final TextView tvBreedName;

  @NonNull
  public final TextView tvBreedPurityNumber;

  /**
   * Arguments run alphabetically by field name, not in layout order, so subclasses must pass each
   * view in the matching position. The name label and the purity label are both TextView and would
   * swap silently.
   */
  protected CmsBreedItemSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivBreedAvatar, ImageView ivBreedMore, ProgressBar pbBreedPurityBar,
      TextView tvBreedName, TextView tvBreedPurityNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreedAvatar = ivBreedAvatar;
    this.ivBreedMore = ivBreedMore;
    this.pbBreedPurityBar = pbBreedPurityBar;
    this.tvBreedName = tvBreedName;
    this.tvBreedPurityNumber = tvBreedPurityNumber;
  }

  public static CmsBreedItemSubItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsBreedItemSubItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent is used for layout params, and attachment happens only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cms_breed_item_sub_item, root, attachToRoot, component);
  }

  public static CmsBreedItemSubItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsBreedItemSubItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cms_breed_item_sub_item, null, false, component);
  }

  public static CmsBreedItemSubItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsBreedItemSubItemBinding bind(View view, Object component) {
    return (CmsBreedItemSubItemBinding)bind(component, view, R.layout.cms_breed_item_sub_item);
  }
}
