/*
 * Gives typed access to the six views of R.layout.fragment_billing_retain through public final
 * fields assigned once in the constructor. The static inflate and bind overloads differ only in
 * parent, attachment and component. All of them end in ViewDataBinding with this layout's id.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

/**
 * Binding for R.layout.fragment_billing_retain, which has only the scroll view, the continue
 * text, the links and the close control.
 */
public abstract class FragmentBillingRetainBinding extends ViewDataBinding {
  /**
   * Root view, filled from slot 0 of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Typed as TextView, not ImageView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ScrollView svBillingRetain;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvRetainContinue;

  @NonNull
  public final TextView tvSvcPvc;

  /**
   * The parameter order must match the subclass. tvRestore, tvRetainContinue and tvSvcPvc share
   * one type, so a reordering would compile and bind the wrong text.
   */
  protected FragmentBillingRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView ivClose, ScrollView svBillingRetain, TextView tvRestore,
      TextView tvRetainContinue, TextView tvSvcPvc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivClose = ivClose;
    this.svBillingRetain = svBillingRetain;
    this.tvRestore = tvRestore;
    this.tvRetainContinue = tvRetainContinue;
    this.tvSvcPvc = tvSvcPvc;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the layout to root and only
   * using root's layout parameters.
   */
  @NonNull
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing_retain, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_billing_retain and returns its binding, typed by the generic
    // call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_retain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing_retain, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_retain, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from R.layout.fragment_billing_retain.
   */
  public static FragmentBillingRetainBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBillingRetainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (FragmentBillingRetainBinding)bind(component, view, R.layout.fragment_billing_retain);
  }
}
