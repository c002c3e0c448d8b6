/*
 * Declares the data-binding type for the empty_view layout. It exposes a button TextView, an
 * ImageView, a ConstraintLayout and a text TextView as final fields, and has no bindable
 * variables. Each inflate overload goes through inflateInternal with empty_view. Overloads without
 * a component use DataBindingUtil's default component, and bind wraps a view that is already
 * inflated.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iv;

  /**
   * This field is a view from the layout. It is not the ViewGroup root parameter of inflate, which
   * names the parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv;

  /**
   * The subclass supplies the views. _localFieldCount tells the base class how many observable
   * objects the subclass tracks.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView iv, ConstraintLayout root, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.iv = iv;
    this.root = root;
    this.tv = tv;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_view from the layout resources. attachToRoot is passed through unchanged.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned view before it shows.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing empty_view hierarchy and casts the base class result to this type.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
