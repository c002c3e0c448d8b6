/*
 * Holds the typed views of the fragment_community layout: the included toolbar as a
 * LayoutToolbarBinding, the RecyclerView and the SwipeRefreshLayout. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_community. The concrete subclass fills
 * the fields once through the protected constructor, which also registers the toolbar as a child
 * binding.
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
 * Binding for fragment_community: the Explore (community) page.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding navBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zaldanor.base.databinding.LayoutToolbarBinding navBar, androidx.recyclerview.widget.RecyclerView rv, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    // Registered right after the assignment, since it reads the field; this makes the toolbar
    // follow the parent's lifecycle owner and rebinds.
    setContainedBinding(this.navBar);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params are not resolved.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapping; the result is cast to this type.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
