/*
 * Gives typed access to the views of R.layout.fragment_billing_b through public final fields that
 * the subclass constructor sets once. Each static inflate or bind overload either supplies
 * DataBindingUtil.getDefaultComponent() or takes a component. It then passes
 * R.layout.fragment_billing_b to ViewDataBinding, which returns the binding for that layout as
 * this abstract type.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

/**
 * Binding for R.layout.fragment_billing_b. It is a smaller set of views than the A variant, with
 * no image, header or rights container fields.
 */
public abstract class FragmentBillingBBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView freeTrialTitle;

  /**
   * Declared as a TextView, so callers must treat it as text rather than as an image view.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llTrailEnabled;

  /**
   * Named svBillingB, unlike svBillingA in the A binding, so code that handles both variants must
   * read each field by its own name.
   */
  @NonNull
  public final ScrollView svBillingB;

  @NonNull
  public final TextView tvDontLikeDontPay;

  @NonNull
  public final TextView tvEnableFreeTrial;

  @NonNull
  public final TextView tvFreeTrialEnabled;

  @NonNull
  public final TextView tvNotSureYet;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSvcPvc;

  @NonNull
  public final SwitchCompat vChecked;

  /**
   * The parameter order must match the subclass's argument list. Most parameters are TextView, so
   * a swap would compile but bind the wrong view.
   */
  protected FragmentBillingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView freeTrialTitle, TextView ivClose, LinearLayout llTrailEnabled,
      ScrollView svBillingB, TextView tvDontLikeDontPay, TextView tvEnableFreeTrial,
      TextView tvFreeTrialEnabled, TextView tvNotSureYet, TextView tvPrice, TextView tvRestore,
      TextView tvStart, TextView tvSvcPvc, SwitchCompat vChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.freeTrialTitle = freeTrialTitle;
    this.ivClose = ivClose;
    this.llTrailEnabled = llTrailEnabled;
    this.svBillingB = svBillingB;
    this.tvDontLikeDontPay = tvDontLikeDontPay;
    this.tvEnableFreeTrial = tvEnableFreeTrial;
    this.tvFreeTrialEnabled = tvFreeTrialEnabled;
    this.tvNotSureYet = tvNotSureYet;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvStart = tvStart;
    this.tvSvcPvc = tvSvcPvc;
    this.vChecked = vChecked;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout joins root or
   * only takes root's layout parameters.
   */
  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing_b, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's generic return gives the result this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing_b, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_b, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from R.layout.fragment_billing_b.
   */
  public static FragmentBillingBBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBillingBBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id from the view. The cast narrows it to
    // this type.
    return (FragmentBillingBBinding)bind(component, view, R.layout.fragment_billing_b);
  }
}
