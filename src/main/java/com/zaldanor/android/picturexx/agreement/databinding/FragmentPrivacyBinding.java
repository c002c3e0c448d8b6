/*
 * Typed binding for the fragment_privacy layout. The toolbar include, the llOperate LinearLayout,
 * the agree, disagree and disagree-hint text views and a FixedWebView are public final fields
 * passed in by the concrete class. The inflate and bind overloads resolve through
 * R.layout.fragment_privacy and default to DataBindingUtil.getDefaultComponent() when no component
 * is given. The module mapper picks the returned class from the root view's tag.
 */
package com.zaldanor.android.picturexx.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.agreement.R;
import com.zaldanor.base.databinding.LayoutToolbarBinding;
import com.zaldanor.base.widget.FixedWebView;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperate;

  /**
   * This is a binding for the included toolbar rather than a view. The constructor registers it as
   * a contained binding so its rebinds go through this binding.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvDisagreeHint;

  @NonNull
  public final FixedWebView vw;

  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperate, LayoutToolbarBinding naviBar, TextView tvAgree, TextView tvDisagree,
      TextView tvDisagreeHint, FixedWebView vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperate = llOperate;
    this.naviBar = naviBar;
    // Must come after the assignment, because setContainedBinding is given the field that was just
    // set.
    setContainedBinding(this.naviBar);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvDisagreeHint = tvDisagreeHint;
    this.vw = vw;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // This module's mapper builds FragmentPrivacyBindingImpl only for the tag
    // layout/fragment_privacy_0 and throws on any other tag, so the cast is reached only with that
    // class.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
