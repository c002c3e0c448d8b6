/*
 * Holds the typed views of the activity_notice layout and offers the ways to get them: inflate it
 * with or without a parent, or bind a tree already inflated. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_notice. A concrete subclass such
 * as ActivityNoticeBindingImpl fills the final fields once through the protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for activity_notice: the notices screen: toolbar, the two tabs and the pager of the two lists.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvComments;

  @NonNull
  public final android.widget.TextView tvSystemNotices;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.base.databinding.LayoutToolbarBinding naviBar, android.widget.TextView tvComments, android.widget.TextView tvSystemNotices, androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvComments = tvComments;
    this.tvSystemNotices = tvSystemNotices;
    this.vp = vp;
    // Registers the toolbar binding as a child so rebinding and the lifecycle owner reach it; it
    // reads the field, so it has to follow the assignment.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // view.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
