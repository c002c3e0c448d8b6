/*
 * Typed binding for the dialog_detail_card_window layout, giving direct references to a close
 * icon, a dialog container, a MaxHeightScrollView sv, a content text and a title. A concrete
 * subclass finds these views and passes them to the protected constructor. The static factories
 * inflate the layout or bind an existing view, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.base.widget.MaxHeightScrollView;

public abstract class DialogDetailCardWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final MaxHeightScrollView sv;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AppCompatTextView while tvContent is a plain TextView, so casts in the subclass must
   * match each widget's class in the layout.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters run alphabetically by field name, with ivClose first and tvTitle last, regardless
   * of where the views sit in the layout.
   */
  protected DialogDetailCardWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llDialog, MaxHeightScrollView sv, TextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llDialog = llDialog;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogDetailCardWindowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailCardWindowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_detail_card_window, root, attachToRoot, component);
  }

  public static DialogDetailCardWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailCardWindowBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the result is detached and layout params on the layout root
    // are not applied until it is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_detail_card_window, null, false, component);
  }

  public static DialogDetailCardWindowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailCardWindowBinding bind(View view, Object component) {
    return (DialogDetailCardWindowBinding)bind(component, view, R.layout.dialog_detail_card_window);
  }
}
