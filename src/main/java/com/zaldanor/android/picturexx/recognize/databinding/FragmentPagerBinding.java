/*
 * Base binding for the fragment_pager layout, with no view fields. The three inflate overloads
 * delegate to the deprecated four-argument one, which inflates through ViewDataBinding with a
 * binding component. bind attaches a binding to a view already inflated from fragment_pager.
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
 * Binding of fragment_pager, a layout with no bound views.
 */
public abstract class FragmentPagerBinding extends ViewDataBinding {
  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagerBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_pager.
    return ((FragmentPagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pager));
  }
}
