/*
 * Base binding for fragment_instruction, whose three view fields the subclass constructor fills
 * once. Every inflate overload reaches the deprecated four-argument form, which inflates the
 * layout with a component, by default DataBindingUtil's. bind wraps a view already inflated from
 * this layout.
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
 * Holds the views of fragment_instruction: the tutorial include, the close button and the allow-access row.
 */
public abstract class FragmentInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ItemTutorialBinding icTutorial;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llAllowAccess;

  protected FragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTutorialBinding icTutorial,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llAllowAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTutorial = icTutorial;
    // Registers the include as a child of this binding, so its rebind requests go through this
    // binding rather than being scheduled on their own.
    setContainedBinding(this.icTutorial);
    this.ivClose = ivClose;
    this.llAllowAccess = llAllowAccess;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstructionBinding bind(@NonNull View view) {
    return ((FragmentInstructionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_instruction));
  }
}
