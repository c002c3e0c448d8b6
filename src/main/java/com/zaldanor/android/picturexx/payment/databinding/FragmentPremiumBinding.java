/*
 * Gives typed access to the three views of R.layout.fragment_premium: the count view, the pageable
 * list and the skip text. They are held in public final fields assigned once in the constructor.
 * The inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no component
 * is given, and they pass R.layout.fragment_premium to ViewDataBinding.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;
import com.zaldanor.base.widget.CommonCountView;
import com.zaldanor.base.widget.PageableRecyclerView;

/**
 * Binding for R.layout.fragment_premium. Two of its fields are custom widgets from
 * com.zaldanor.base.widget.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final CommonCountView countView;

  @NonNull
  public final PageableRecyclerView rv;

  @NonNull
  public final TextView tvSkip;

  /**
   * Receives the three views in the order countView, rv, tvSkip and stores each in its field.
   */
  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCountView countView, PageableRecyclerView rv, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.rv = rv;
    this.tvSkip = tvSkip;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_premium, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_premium and returns its binding, typed as this
    // class by the generic call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_premium, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from R.layout.fragment_premium.
   */
  public static FragmentPremiumBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
