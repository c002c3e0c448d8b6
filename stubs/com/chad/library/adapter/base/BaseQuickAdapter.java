package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served here; only 3.x/4.x,
 * with another API, are): a RecyclerView adapter over a list with one layout, header views (one row
 * above the data), a footer view, child-click reporting, partial rebinds with payloads, diffed list
 * replacement and a load-more callback fired when the last row is bound. Only the members the
 * program calls.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;

    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private boolean loadMoreEnable;
    private boolean loading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // The list given is copied here, so later changes the caller makes to that list do not
        // show in getData; BaseRecyclerViewAdapterHelper 2.x keeps the caller's list itself.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** Called instead of {@link #convert} when a row is rebound with payloads; does nothing here. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> newData) {
        this.data = newData == null ? new ArrayList<T>() : newData;
        loading = false;
        if (requestLoadMoreListener != null) loadMoreEnable = true;
        notifyDataSetChanged();
    }

    /** Replaces the list, notifying only the rows the callback finds changed. */
    public void setNewDiffData(BaseQuickDiffCallback<T> callback) {
        callback.setOldList(data);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        data = new ArrayList<>(callback.getNewList());
        loading = false;
        if (requestLoadMoreListener != null) loadMoreEnable = true;
        final int offset = getHeaderLayoutCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { notifyItemRangeInserted(position + offset, count); }
            @Override public void onRemoved(int position, int count) { notifyItemRangeRemoved(position + offset, count); }
            @Override public void onMoved(int from, int to) { notifyItemMoved(from + offset, to + offset); }
            @Override public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerLayout.addView(header);
            notifyItemInserted(0);
        } else {
            headerLayout.addView(header);
        }
    }

    public void setFooterView(View footer) {
        boolean added = footerLayout == null;
        if (added) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.removeAllViews();
        footerLayout.addView(footer);
        if (added) notifyItemInserted(getItemCount() - 1);
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return footerLayout == null ? 0 : 1;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.loadMoreEnable = true;
        if (recyclerView != null) this.recyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnable = enable && requestLoadMoreListener != null;
        if (!enable) loading = false;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    /** No more pages: load-more stops until {@link #setNewData} or {@link #setEnableLoadMore}. */
    public void loadMoreEnd(boolean gone) {
        // The gone argument is ignored and nothing is shown or hidden, unlike the library, which
        // shows its end view or removes the load-more row.
        loading = false;
        loadMoreEnable = false;
    }

    void onChildClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    @Override
    public int getItemCount() {
        // No load-more row is counted, unlike the library, which adds one at the end while
        // load-more is on, so its count runs one higher.
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) return HEADER_VIEW;
        int index = position - getHeaderLayoutCount();
        if (index >= data.size()) return FOOTER_VIEW;
        return getDefItemViewType(index);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER_VIEW) {
            detach(headerLayout);
            view = headerLayout;
        } else if (viewType == FOOTER_VIEW) {
            detach(footerLayout);
            view = footerLayout;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        }
        // The holder is always a plain BaseViewHolder cast to K, unlike the library, which builds
        // an instance of K's own class by reflection, so a K subclass here fails with
        // ClassCastException where the holder is used as K.
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) return;
        int index = position - getHeaderLayoutCount();
        convert(holder, data.get(index));
        if (index == data.size() - 1) requestLoadMore();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        int type = holder.getItemViewType();
        if (payloads.isEmpty() || type == HEADER_VIEW || type == FOOTER_VIEW) {
            onBindViewHolder(holder, position);
            return;
        }
        convertPayloads(holder, data.get(position - getHeaderLayoutCount()), payloads);
    }

    private void requestLoadMore() {
        if (!loadMoreEnable || loading || requestLoadMoreListener == null) return;
        loading = true;
        final RequestLoadMoreListener listener = requestLoadMoreListener;
        if (recyclerView != null) {
            recyclerView.post(listener::onLoadMoreRequested);
        } else {
            listener.onLoadMoreRequested();
        }
    }
}
