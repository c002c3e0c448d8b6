/*
 * Holds the image, container and text views of the empty-comments layout, and builds that layout
 * or attaches to an existing view of it. Each inflate overload without a component fetches the
 * default component and hands off to its deprecated twin, which calls inflateInternal with
 * item_comment_empty. bind works the same way for a view that is already inflated.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemCommentEmptyBinding extends ViewDataBinding {
  public final ImageView iv;

  public final LinearLayout root;

  public final TextView tv;

  /**
   * The base class gets the count of observed fields. The three views are stored once here and,
   * being final, are never reassigned.
   */
  protected ItemCommentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout root, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.root = root;
    this.tv = tv;
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentEmptyBinding>inflateInternal(inflater, R.layout.item_comment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemCommentEmptyBinding>inflateInternal(inflater, R.layout.item_comment_empty, null, false, component);
  }

  public static ItemCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base lookup builds for the view, and the result is
    // cast to this type.
    return (ItemCommentEmptyBinding)bind(component, view, R.layout.item_comment_empty);
  }
}
