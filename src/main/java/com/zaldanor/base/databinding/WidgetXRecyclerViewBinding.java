/*
 * Declares the public view fields of the widget_x_recycler_view layout, a header and a footer
 * frame each holding a text view around the recycler view, and the static ways to get a binding
 * for it. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated siblings, which call into ViewDataBinding with this layout's id; inflate creates a
 * new view, while bind works on a view already inflated from that layout.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

/**
 * Binding for the widget_x_recycler_view layout. It has no bindable variables.
 */
public abstract class WidgetXRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  /**
   * Subclasses pass in the five views found in the layout; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected WidgetXRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFooter, FrameLayout flHeader, RecyclerView rv, TextView tvFooter, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFooter = flFooter;
    this.flHeader = flHeader;
    this.rv = rv;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetXRecyclerViewBinding>inflateInternal(inflater, R.layout.widget_x_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<WidgetXRecyclerViewBinding>inflateInternal(inflater, R.layout.widget_x_recycler_view, null, false, component);
  }

  @NonNull
  public static WidgetXRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetXRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from widget_x_recycler_view and casts it to this type.
    return (WidgetXRecyclerViewBinding)bind(component, view, R.layout.widget_x_recycler_view);
  }
}
