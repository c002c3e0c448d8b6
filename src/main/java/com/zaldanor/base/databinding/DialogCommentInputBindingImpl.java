/*
 * Shows the size of the view model's images list in the unnamed TextView mboundView1, and hides
 * that TextView when the list is null or empty. Two objects are observed: the images list as local
 * field 0 and the view model as local field 1. A change to either sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits under a lock, recomputes the count, and writes the
 * text and visibility. Without a view model, the list reads as null and the counter stays hidden.
 */
package com.zaldanor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.BR;
import com.zaldanor.base.R;

public class DialogCommentInputBindingImpl extends DialogCommentInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, numbered 2 to 8. Slots 0 and 1, the
        // root and the counter, have no entry here. For example, btn_cancel goes to slot 3, which
        // the constructor casts to btnCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pane_comment_input, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
        sViewsWithIds.put(R.id.edit_comment, 6);
        sViewsWithIds.put(R.id.btn_gallery, 7);
        sViewsWithIds.put(R.id.tv_text_num, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, so a rebind is pending from construction onward.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCommentInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for nine slots, numbered 0 to 8, to cover the root, the counter and the seven views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogCommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks 2 local fields: slot 0 for the images list and slot 1 for the view model. The
        // view casts follow the slot numbers set in the static block.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, the invalidate-all bit. Because executeBindings tests the mask 0x7,
            // this bit alone makes it recompute the counter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves everything unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zaldanor.base.dialog.CommentInputDialog.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zaldanor.base.dialog.CommentInputDialog.ViewModel ViewModel) {
        // Moves observation in slot 1 to the new model, dropping the previous one. A null model is
        // accepted.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the model as replaced, which falls within the 0x7 mask that drives the
            // recompute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field id selects which object changed. Slot 0 is the images list and
                // slot 1 is the view model, matching the updateRegistration calls.
                return onChangeViewModelImages(((androidx.databinding.ObservableList<String>) object), fieldId);
            case 1:
                return onChangeViewModel(((com.zaldanor.base.dialog.CommentInputDialog.ViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImages(androidx.databinding.ObservableList<String> ViewModelImages, int fieldId) {
        // Only a change reported with BR._all marks the list dirty as bit 0x1. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.zaldanor.base.dialog.CommentInputDialog.ViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.images) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImagesSize = 0;
        java.lang.String viewModelImagesSizeText = null;
        com.zaldanor.base.dialog.CommentInputDialog.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<String> viewModelImages = null;
        boolean viewModelImagesIsNull = false;
        boolean viewModelImagesIsEmpty = false;
        boolean hideImagesCount = true;
        int viewModelImagesIsEmpty_1ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getImages();
                }
                // Registers slot 0 again on each pass, so observation follows whichever list the
                // model returns now, including null.
                updateRegistration(0, viewModelImages);

                // read viewModel.images == null
                viewModelImagesIsNull = (viewModelImages) == (null);
                // These bits exist only within this pass. The null branch sets 0x40 and 0x100, and
                // the non-null branch sets 0x20 and 0x80, which decide whether the size is read
                // below.
                if(viewModelImagesIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
        }
        // The mask 0xa0 equals 0x20 plus 0x80, so the size is read only when the list is non-null.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModelImages != null) {
                    // read viewModel.images.size()
                    viewModelImagesSize = viewModelImages.size();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.images.size() == 0
                    viewModelImagesIsEmpty = viewModelImagesSize == 0;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelImagesIsNull) {
                    viewModelImagesSize = 0;
                }
                // hide the counter when there are no images
                hideImagesCount = viewModelImagesIsNull ? true : viewModelImagesIsEmpty;
                if(hideImagesCount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                viewModelImagesSizeText = java.lang.String.valueOf(viewModelImagesSize);
                viewModelImagesIsEmpty_1ViewGONEViewVISIBLE = ((hideImagesCount) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The views are written only when at least one of the three tracked bits was dirty.
            // Otherwise the counter keeps its current text and visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelImagesSizeText);
            this.mboundView1.setVisibility(viewModelImagesIsEmpty_1ViewGONEViewVISIBLE);
        }
    }
}
