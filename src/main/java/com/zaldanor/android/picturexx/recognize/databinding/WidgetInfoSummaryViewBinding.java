/*
 * Gives typed access to three text views of widget_info_summary_view, for the common names, the
 * Latin name and the preferred name. It creates the binding by inflating that layout or by binding
 * a view already inflated from it. All inflate overloads end in the four-argument one, which
 * passes the layout id to inflateInternal. The others use the default binding component, and the
 * one-argument form inflates with no parent.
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
 * Holds the name lines of widget_info_summary_view.
 */
public abstract class WidgetInfoSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCommonNames;

  @NonNull
  public final android.widget.TextView tvLatinName;

  @NonNull
  public final android.widget.TextView tvPreferredName;

  /**
   * The views arrive in the order common names, Latin name, preferred name, and the subclass
   * passes them from slots 1 to 3 in that order.
   */
  protected WidgetInfoSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCommonNames,
      android.widget.TextView tvLatinName,
      android.widget.TextView tvPreferredName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonNames = tvCommonNames;
    this.tvLatinName = tvLatinName;
    this.tvPreferredName = tvPreferredName;
  }

  @NonNull
  public static WidgetInfoSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetInfoSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetInfoSummaryViewBinding>inflateInternal(inflater, R.layout.widget_info_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetInfoSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetInfoSummaryViewBinding bind(@NonNull View view) {
    // The binding is looked up by this layout id and then cast to this type.
    return ((WidgetInfoSummaryViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_info_summary_view));
  }
}
