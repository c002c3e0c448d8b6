/*
 * Declares the data-binding type for the comment input dialog layout. It exposes seven views as
 * final fields and holds one bindable CommentInputDialog.ViewModel. A subclass passes the views in
 * through the constructor and implements setViewModel, which stores the model, registers it for
 * observation and schedules a rebind. The static inflate and bind overloads create or attach the
 * binding.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;
import com.zaldanor.base.dialog.CommentInputDialog;

public abstract class DialogCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout btnGallery;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final LinearLayout paneCommentInput;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel. It stays null until that method is called, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected CommentInputDialog.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * views arrive in the order the subclass takes them from its mapped bindings array.
   */
  protected DialogCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, FrameLayout btnGallery, TextView btnSend, EditText editComment,
      LinearLayout paneCommentInput, TextView tvTextNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.paneCommentInput = paneCommentInput;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  /**
   * The method is abstract so that the subclass can pair storing the model with observation and a
   * rebind request.
   */
  public abstract void setViewModel(@Nullable CommentInputDialog.ViewModel viewModel);

  @Nullable
  public CommentInputDialog.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. It is otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_comment_input from the layout resources. attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the dialog's root
    // view goes.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, null, false, component);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_comment_input view and casts the base class result to this
    // type.
    return (DialogCommentInputBinding)bind(component, view, R.layout.dialog_comment_input);
  }
}
