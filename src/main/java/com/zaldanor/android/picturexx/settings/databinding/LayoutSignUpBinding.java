/*
 * Binds the sign-up layout to a typed object that exposes its continue button and email text
 * field. Every inflate and bind path resolves to R.layout.layout_sign_up. The overloads that take
 * no component fill in DataBindingUtil's default component and then delegate to the deprecated
 * overloads that accept one.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so callers obtain instances only through inflate or bind. There the data binding
 * runtime picks the concrete binding registered for this layout id.
 */
public abstract class LayoutSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the observable fields it
   * tracks for this layout.
   */
  protected LayoutSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btContinue, TextInputEditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.etEmail = etEmail;
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used to produce layout params for the inflated view,
    // following LayoutInflater's rules.
    return ViewDataBinding.<LayoutSignUpBinding>inflateInternal(inflater, R.layout.layout_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSignUpBinding>inflateInternal(inflater, R.layout.layout_sign_up, null, false, component);
  }

  /**
   * For a view already inflated from layout_sign_up, such as one inflated without data binding,
   * this wraps it instead of inflating a new one.
   */
  public static LayoutSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignUpBinding)bind(component, view, R.layout.layout_sign_up);
  }
}
