/*
 * Exposes the vote icon, count and name views of a suggestion row. It creates the row from
 * item_suggestion, either by inflation or by wrapping an existing view. The non-deprecated methods
 * supply the default component and forward to the deprecated ones, which call inflateInternal or
 * the base bind.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * The three views are stored as final fields. The base class receives the root view and the
   * observed-field count.
   */
  protected ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVote, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVote = ivVote;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the row root's layout parameters without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row unattached, with no container layout parameters.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, null, false, component);
  }

  public static ItemSuggestionBinding bind(@NonNull View view) {
    // Wraps a view that is already built; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, the view must have been built from item_suggestion.
    return (ItemSuggestionBinding)bind(component, view, R.layout.item_suggestion);
  }
}
