/*
 * Gives typed access to the views of R.layout.fragment_billing_a. Each static inflate or bind
 * overload either uses DataBindingUtil.getDefaultComponent() or takes a component, then passes
 * this layout's id to ViewDataBinding, which returns the binding for that layout as this abstract
 * type. The subclass constructor passes in every view, so the public final fields are set once and
 * never change. Callers read the fields directly, and the class declares no variables or setters.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for R.layout.fragment_billing_a. It holds one final reference for each view with an
 * id, so callers never need findViewById. The subclass fills these references from its view array.
 */
public abstract class FragmentBillingABinding extends ViewDataBinding {
  /**
   * Root view of the layout. The subclass fills it from slot 0 of the mapped view array.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView freeTrialTitle;

  /**
   * Typed as TextView, not ImageView, so a cast to ImageView would fail.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottomInfoContainer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTrailEnabled;

  @NonNull
  public final LinearLayout llVipRightsContainer;

  @NonNull
  public final ScrollView svBillingA;

  @NonNull
  public final TextView tvAppNameTitle;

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
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vContainerHeader;

  /**
   * Stores each view it receives. The parameter order must match the subclass's argument list:
   * many parameters share the TextView or LinearLayout type, so a swap would still compile but
   * bind the wrong view.
   */
  protected FragmentBillingABinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clContainer, TextView freeTrialTitle, TextView ivClose,
      ImageView ivPic, LinearLayout llBottomInfoContainer, LinearLayout llMain,
      LinearLayout llTrailEnabled, LinearLayout llVipRightsContainer, ScrollView svBillingA,
      TextView tvAppNameTitle, TextView tvDontLikeDontPay, TextView tvEnableFreeTrial,
      TextView tvFreeTrialEnabled, TextView tvNotSureYet, TextView tvPrice, TextView tvRestore,
      TextView tvStart, TextView tvSvcPvc, SwitchCompat vChecked, View vContainerHeader) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clContainer = clContainer;
    this.freeTrialTitle = freeTrialTitle;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.llBottomInfoContainer = llBottomInfoContainer;
    this.llMain = llMain;
    this.llTrailEnabled = llTrailEnabled;
    this.llVipRightsContainer = llVipRightsContainer;
    this.svBillingA = svBillingA;
    this.tvAppNameTitle = tvAppNameTitle;
    this.tvDontLikeDontPay = tvDontLikeDontPay;
    this.tvEnableFreeTrial = tvEnableFreeTrial;
    this.tvFreeTrialEnabled = tvFreeTrialEnabled;
    this.tvNotSureYet = tvNotSureYet;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvStart = tvStart;
    this.tvSvcPvc = tvSvcPvc;
    this.vChecked = vChecked;
    this.vContainerHeader = vContainerHeader;
  }

  /**
   * Uses the default component. If attachToRoot is true, the layout is added to root; if false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing_a, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class by the
    // generic call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_a, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_billing_a, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_a, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from R.layout.fragment_billing_a.
   */
  public static FragmentBillingABinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBillingABinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id from the view. The cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentBillingABinding)bind(component, view, R.layout.fragment_billing_a);
  }
}
