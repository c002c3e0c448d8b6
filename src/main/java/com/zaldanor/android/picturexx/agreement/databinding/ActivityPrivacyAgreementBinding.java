/*
 * Gives typed entry points for the activity_privacy_agreement layout. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is
 * already inflated; the concrete class returned is chosen by the module's mapper. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.agreement.R;

public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {
  protected ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which is where the layout id is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root unattached.
    return ViewDataBinding.<ActivityPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_privacy_agreement, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is reached only when the view's tag matches layout/activity_privacy_agreement_0;
    // for any other tag, getDataBinder in the mapper throws first.
    return (ActivityPrivacyAgreementBinding)bind(component, view, R.layout.activity_privacy_agreement);
  }
}
