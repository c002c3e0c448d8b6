/*
 * Typed binding for the fragment_base_cms layout, holding twelve views: a SwipeRefreshLayout srl,
 * a CmsView rv, a toolbar ConstraintLayout, background and foreground images for back and retake,
 * a menu title, and a floating button container alongside floating menu, share and retake icons.
 * The concrete subclass locates them and calls the protected constructor. The static factories
 * inflate the layout or bind an existing view, filling in DataBindingUtil's default component
 * where none is given.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldanor.android.cms.CmsView;
import com.zaldanor.android.picturexx.recognize.R;

public abstract class FragmentBaseCmsBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor, so they keep pointing at the views of the
   * tree this binding was made for, and a fresh inflate gives new references.
   */
  @NonNull
  public final ImageView ivFloatingMenu;

  @NonNull
  public final ImageView ivRetake;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToolbarBackBg;

  @NonNull
  public final ImageView ivToolbarBackFg;

  @NonNull
  public final ImageView ivToolbarRetakeBg;

  @NonNull
  public final ImageView ivToolbarRetakeFg;

  @NonNull
  public final LinearLayout llFloatingBtnContainer;

  @NonNull
  public final CmsView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  /**
   * Takes twelve view parameters in alphabetical order of field name. Seven ImageView parameters
   * sit in a row, so a subclass that passes two of them in the wrong order compiles but wires the
   * wrong icon.
   */
  protected FragmentBaseCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloatingMenu, ImageView ivRetake, ImageView ivShare, ImageView ivToolbarBackBg,
      ImageView ivToolbarBackFg, ImageView ivToolbarRetakeBg, ImageView ivToolbarRetakeFg,
      LinearLayout llFloatingBtnContainer, CmsView rv, SwipeRefreshLayout srl,
      ConstraintLayout toolbar, AppCompatTextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloatingMenu = ivFloatingMenu;
    this.ivRetake = ivRetake;
    this.ivShare = ivShare;
    this.ivToolbarBackBg = ivToolbarBackBg;
    this.ivToolbarBackFg = ivToolbarBackFg;
    this.ivToolbarRetakeBg = ivToolbarRetakeBg;
    this.ivToolbarRetakeFg = ivToolbarRetakeFg;
    this.llFloatingBtnContainer = llFloatingBtnContainer;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvMenuTitle = tvMenuTitle;
  }

  public static FragmentBaseCmsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCmsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent supplies layout params for the root, and the view is added only if attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_cms, root, attachToRoot, component);
  }

  public static FragmentBaseCmsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCmsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_cms, null, false, component);
  }

  public static FragmentBaseCmsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCmsBinding bind(View view, Object component) {
    return (FragmentBaseCmsBinding)bind(component, view, R.layout.fragment_base_cms);
  }
}
