/*
 * Gives typed access to the clMore container and the arrow image of the item_more_arrow_down
 * layout, and creates that layout from an inflater or an existing view. Every entry point ends in
 * inflateInternal or the base bind with that one layout id. The non-deprecated overloads supply
 * the default component before forwarding.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemMoreArrowDownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Both view references are final. The caller of this constructor chooses which views they are.
   */
  protected ItemMoreArrowDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMore, ImageView ivArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.ivArrowRight = ivArrowRight;
  }

  @NonNull
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root alone still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreArrowDownBinding>inflateInternal(inflater, R.layout.item_more_arrow_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ItemMoreArrowDownBinding>inflateInternal(inflater, R.layout.item_more_arrow_down, null, false, component);
  }

  public static ItemMoreArrowDownBinding bind(@NonNull View view) {
    // No views are created here; it wraps a view already inflated from item_more_arrow_down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreArrowDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_more_arrow_down.
    return (ItemMoreArrowDownBinding)bind(component, view, R.layout.item_more_arrow_down);
  }
}
