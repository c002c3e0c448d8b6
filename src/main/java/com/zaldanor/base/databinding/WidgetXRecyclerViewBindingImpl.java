/*
 * Gives WidgetXRecyclerViewBinding its header, list and footer views from one scan of the layout
 * and tracks only whether a rebind is pending. The root LinearLayout is kept privately, the
 * binding is tied to the root, and invalidateAll schedules a rebind whose executeBindings just
 * clears the flag.
 */
package com.zaldanor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

/**
 * Has no variables or observed fields: the views with ids are looked up once, and one dirty bit
 * covers all the binding state.
 */
public class WidgetXRecyclerViewBindingImpl extends WidgetXRecyclerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids here: fl_header 1, tv_header 2, rv 3, fl_footer 4,
        // tv_footer 5, with the root in slot 0.
        sViewsWithIds.put(R.id.fl_header, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.fl_footer, 4);
        sViewsWithIds.put(R.id.tv_footer, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetXRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WidgetXRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes flFooter, flHeader, rv, tvFooter, tvHeader in that order, so the slots
        // are passed as 4, 1, 3, 5, 2.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the header, list or footer here; clearing the flag only makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
