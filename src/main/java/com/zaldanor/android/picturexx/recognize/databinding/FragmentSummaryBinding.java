/*
 * Gives typed entry points for the fragment_summary layout, which exposes no view fields. The
 * inflate overloads all route through inflateInternal with R.layout.fragment_summary, and bind
 * attaches a binding to a view already inflated from it.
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
 * Binding of fragment_summary, a layout with no bound views.
 */
public abstract class FragmentSummaryBinding extends ViewDataBinding {
  /**
   * FragmentSummaryBindingImpl passes 0 here, as it observes nothing.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSummaryBinding bind(@NonNull View view) {
    // The cast holds only for a view whose layout is fragment_summary.
    return ((FragmentSummaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_summary));
  }
}
