/*
 * Exposes the retake button, raw image view and status text view of fragment_result as final
 * fields, and offers static entry points that inflate that layout or bind a view already inflated
 * from it. Every inflate overload ends in inflateInternal with R.layout.fragment_result, while
 * FragmentResultBindingImpl supplies the found views through the protected constructor.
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
 * Holds the views of fragment_result: the photo, the status line and the retake button.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRetake;

  @NonNull
  public final android.widget.ImageView ivRaw;

  @NonNull
  public final android.widget.TextView tvStatus;

  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRetake,
      android.widget.ImageView ivRaw,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetake = btnRetake;
    this.ivRaw = ivRaw;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the returned root to a container to show
    // it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_result inflation for the cast to hold.
    return ((FragmentResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result));
  }
}
