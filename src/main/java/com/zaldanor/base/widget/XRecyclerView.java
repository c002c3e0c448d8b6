/*
 * Wraps a RecyclerView between a header strip and a footer strip whose heights follow vertical
 * drags, giving pull-down and pull-up loading. A touch listener on the inner list turns raw Y
 * movement into deltas divided by dragRate and passes them to onMove. onMove grows the header when
 * the list is at its top, or the footer near the list's end. On release, each strip either settles
 * at heightToLoadMore and notifies the listener, or collapses. Strip heights live only in the
 * views' layout params, which the getters read back. Subclasses can take over moves through
 * onMoveUp and onMoveDown, using the OnMoveCallback to set heights.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.base.R;
import com.zaldanor.base.databinding.WidgetXRecyclerViewBinding;
import com.zaldanor.utils.stability.LogUtils;
import com.zaldanor.utils.ui.ViewUtils;

public class XRecyclerView extends RelativeLayout {

    /**
     * Finger travel is divided by this before a strip grows; at 2.0 a 100 px drag grows a strip by
     * 50 px.
     */
    private float dragRate = 2.0f;
    private float mLastY = -1f; //-1 表示尚未记录触摸位置

    /**
     * Set to 55 dp in init. A strip at or above this on release triggers the listener and is held
     * at exactly this height.
     */
    private float heightToLoadMore;//值为0时，即逻辑上的拉下就会刷新

    private OnMoveCallback onMoveCallback;

    private WidgetXRecyclerViewBinding binding;
    /**
     * With the default 1 and 20 items, the footer grows only while the last visible position is
     * 19.
     */
    private int countDownItemPosToLoad = 1;//上拉加载时，最后可见item的位置加上该值等于item总数时才显示flFooter
    /**
     * With the default 3, a list of 3 or fewer items lets the footer grow wherever it is scrolled.
     */
    private int minItemCountToLoad = 3;//item总数小于等于该值时，不判断是否滑到底部即可上拉加载
    private OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        void onPullUpFinished();

        void onPullDownFinished();
    }

    public XRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        heightToLoadMore = ViewUtils.dp2px(55.0f);

        // The inflated layout is attached to this view. Later casts to LinearLayout.LayoutParams
        // require flHeader and flFooter to sit inside a LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_x_recycler_view, this, true);
        // Routes subclass height requests through the same setters with start false, so negatives
        // are clamped and the strip text is refreshed.
        onMoveCallback = new OnMoveCallback() {
            @Override
            public void setHeaderHeight(int height) {
                setHeaderVisibleHeight(height, false);
            }

            @Override
            public void setFooterHeight(int height) {
                setBottomVisibleHeight(height, false);
            }
        };

        binding.rv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // If no ACTION_DOWN was seen since the last reset, the first event seeds the
                // position, so its delta is zero.
                if (mLastY == -1) {
                    mLastY = event.getRawY();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.d("--------- ACTION_DOWN ---------");
                        mLastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtils.d("--------- ACTION_MOVE ---------");
                        // Measured from the previous event, not from the down point: raw Y 400
                        // then 460 gives 60, and onMove receives 30 at dragRate 2.
                        final float deltaY = event.getRawY() - mLastY;
                        mLastY = event.getRawY();
                        onMove(deltaY / dragRate);
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtils.d("--------- ACTION_UP ---------");
                        if (onRefreshListener != null) {
                            // Header and footer are judged separately. With a 110 px threshold, a
                            // 120 px header fires onPullDownFinished and snaps to 110 showing the
                            // loading text, while an 80 px header collapses.
                            if (getHeaderVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullDownFinished();
                                setHeaderVisibleHeight((int) heightToLoadMore, true);
                            } else {
                                setHeaderVisibleHeight(0, false);
                            }
                            if (getBottomVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullUpFinished();
                                setBottomVisibleHeight((int) heightToLoadMore, true);
                            } else {
                                setBottomVisibleHeight(0, false);
                            }
                        } else {
                            // With no listener, loading cannot be ended from outside, so both
                            // strips collapse at once.
                            resetLoadState(true);
                        }
                        mLastY = -1; // reset
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        LogUtils.d("--------- ACTION_CANCEL ---------");
                        resetLoadState(true);
                        mLastY = -1;
                        break;
                }

                // Returning false leaves the event to the RecyclerView, so the list still scrolls
                // while the strips track the drag.
                return false;
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return binding.rv;
    }

    public void setDragRate(float dragRate) {
        this.dragRate = dragRate;
    }

    public void setHeightToLoadMore(float heightToLoadMore) {
        this.heightToLoadMore = heightToLoadMore;
    }

    public void setCountDownItemPosToLoad(int countDownItemPosToLoad) {
        this.countDownItemPosToLoad = countDownItemPosToLoad;
    }

    public void setMinItemCountToLoad(int minItemCountToLoad) {
        this.minItemCountToLoad = minItemCountToLoad;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Callers use this to end loading. new Handler() binds to the calling thread's looper. Even
     * with a 0 delay, the collapse runs after the current event finishes; otherwise it runs after
     * 600 ms.
     */
    public void resetLoadState(boolean immediate) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setHeaderVisibleHeight(0, false);
                setBottomVisibleHeight(0, false);
            }
        }, immediate ? 0 : 600);
    }

    private void onMove(float delta) {
        // A positive delta means the finger moves down. A subclass returning true from onMoveDown
        // takes over and the header is left alone; otherwise it grows only at the list's top.
        if (delta > 0 && !onMoveDown(binding.rv, delta, onMoveCallback) && !binding.rv.canScrollVertically(-1)) {
            setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight(), false);
        }

        // A negative delta means the finger moves up, so subtracting it grows the footer.
        if (delta < 0 && !onMoveUp(binding.rv, delta, onMoveCallback)) {
            final RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();
            // Without a layout manager there is no end check, and the footer grows on any upward
            // drag.
            if (layoutManager == null) {
                setBottomVisibleHeight(getBottomVisibleHeight() - (int) delta, false);
            } else if (layoutManager instanceof LinearLayoutManager) {
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                RecyclerView.Adapter adapter = binding.rv.getAdapter();
                // With the defaults and 10 items, the footer grows only when the last visible
                // position is 9; a 2-item list passes through the item-count test instead.
                if (adapter != null && (lastVisibleItemPosition + countDownItemPosToLoad == adapter.getItemCount()
                        || adapter.getItemCount() <= minItemCountToLoad)) {
                    setBottomVisibleHeight(getBottomVisibleHeight() - (int) delta, false);
                }
            }
        }
    }

    /**
     * Clamping matters mostly for callback calls, since onMove only grows the header. Text is
     * chosen as follows: at or above the threshold it shows loading when start is true and
     * release-to-load otherwise; below the threshold it shows pull-down.
     */
    private void setHeaderVisibleHeight(int height, boolean start) {
        if (height < 0) {
            height = 0;
        }
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.flHeader.getLayoutParams();
        layoutParams.height = height;
        binding.flHeader.setLayoutParams(layoutParams);
        binding.tvHeader.setText(height >= heightToLoadMore
                ? (start ? R.string.text_loading : R.string.text_release_to_load)
                : R.string.text_pull_down_to_load);
    }

    /**
     * Returns the last height written to the layout params, not a measured height.
     */
    private int getHeaderVisibleHeight() {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.flHeader.getLayoutParams();
        return layoutParams.height;
    }

    private void setBottomVisibleHeight(int height, boolean start) {
        if (height < 0) {
            height = 0;
        }
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.flFooter.getLayoutParams();
        layoutParams.height = height;
        binding.flFooter.setLayoutParams(layoutParams);
        binding.tvFooter.setText(height >= heightToLoadMore
                ? (start ? R.string.text_loading : R.string.text_release_to_load)
                : R.string.text_pull_up_to_load);
    }

    private int getBottomVisibleHeight() {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.flFooter.getLayoutParams();
        return layoutParams.height;
    }

    /**
     * Returning true consumes the move and skips the default footer growth; the callback lets the
     * subclass set heights itself.
     */
    protected boolean onMoveUp(RecyclerView recyclerView, float delta, OnMoveCallback moveCallback) {
        return false;
    }

    protected boolean onMoveDown(RecyclerView recyclerView, float delta, OnMoveCallback moveCallback) {
        return false;
    }

    /**
     * Passed to subclass hooks. Both methods forward to the clamping setters without the loading
     * state.
     */
    public interface OnMoveCallback {
        void setHeaderHeight(int height);

        void setFooterHeight(int height);
    }
}
