/*
 * Gives typed access to the four TextViews of the dialog_request_rating layout named in the
 * fields. Callers inflate the layout, optionally into a parent, or bind a view already inflated.
 * Each path ends in ViewDataBinding with R.layout.dialog_request_rating and returns a subclass
 * that fills the fields once through the protected constructor.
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
 * Binding for dialog_request_rating: the rating prompt.
 */
public abstract class DialogRequestRatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvFiveStars;

  @NonNull
  public final android.widget.TextView tvRequestContent;

  @NonNull
  public final android.widget.TextView tvSomeAdvice;

  /**
   * Arguments arrive in field order; the subclass supplies them from its mapped view slots 1 to 4.
   */
  protected DialogRequestRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvFiveStars, android.widget.TextView tvRequestContent, android.widget.TextView tvSomeAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFiveStars = tvFiveStars;
    this.tvRequestContent = tvRequestContent;
    this.tvSomeAdvice = tvSomeAdvice;
  }

  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only if attachToRoot is true; otherwise root only supplies layout params.
    return ViewDataBinding.<DialogRequestRatingBinding>inflateInternal(inflater, R.layout.dialog_request_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params on the dialog root are not resolved.
    return ViewDataBinding.<DialogRequestRatingBinding>inflateInternal(inflater, R.layout.dialog_request_rating, null, false, component);
  }

  @NonNull
  public static DialogRequestRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the mapping used for the view; the result is cast to this type.
    return (DialogRequestRatingBinding)bind(component, view, R.layout.dialog_request_rating);
  }
}
