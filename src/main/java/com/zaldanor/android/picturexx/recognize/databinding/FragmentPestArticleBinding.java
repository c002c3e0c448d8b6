/*
 * The subclass constructor passes in the two mapped views, which stay fixed for the binding's
 * life. All inflate overloads share one path through the deprecated four-argument form with the
 * default component. bind wraps a view already inflated from this layout.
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
 * Holds the views of fragment_pest_article: the section container and the toolbar.
 */
public abstract class FragmentPestArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar navBar;

  /**
   * The count of observed local fields is passed through unchanged to ViewDataBinding.
   */
  protected FragmentPestArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llContainer,
      androidx.appcompat.widget.Toolbar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentPestArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPestArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPestArticleBinding>inflateInternal(inflater, R.layout.fragment_pest_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPestArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and must be added by the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPestArticleBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from fragment_pest_article for the cast to hold.
    return ((FragmentPestArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pest_article));
  }
}
