/*
 * Lays out visible children in rows from the start edge, moving a child to a new row when it would
 * pass the end padding, unless singleLine is set. onMeasure and onLayout repeat the same wrapping
 * walk over the children. onMeasure finds the widest right edge and the lowest bottom to size the
 * group, and onLayout places each child at the matching position, mirrored for right-to-left
 * layout. itemSpacing is added after each child along a row and lineSpacing between rows; both are
 * read from XML attributes at construction.
 */
package com.zaldanor.android.picturexx.recognize.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.zaldanor.android.picturexx.recognize.R;

public class AppFlowLayout extends ViewGroup {

    public AppFlowLayout(Context context) {
        this(context, null);
    }

    public AppFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the two spacing values come from attributes; singleLine is not read here and stays
        // false until setSingleLine is called.
        loadFromAttributes(context, attrs);
    }

    /**
     * The four-argument ViewGroup constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(21)
    public AppFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadFromAttributes(context, attrs);
    }

    /**
     * Vertical gap in pixels between rows; itemSpacing is the horizontal gap added after every
     * child, and both default to 0 when the attribute is absent or attrs is null.
     */
    private int lineSpacing;
    private int itemSpacing;
    private boolean singleLine = false;

    private void loadFromAttributes(Context context, AttributeSet attrs) {
        // The constructor's defStyleAttr and defStyleRes are not passed on; 0 and 0 are used
        // instead, and the TypedArray must be recycled once both values are read.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AppFlowLayout, 0, 0);
        lineSpacing = a.getDimensionPixelSize(R.styleable.AppFlowLayout_childLineSpacing, 0);
        itemSpacing = a.getDimensionPixelSize(R.styleable.AppFlowLayout_childItemSpacing, 0);
        a.recycle();
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Only stores the value; the new spacing is used from the next measure and layout pass.
     */
    protected void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    protected void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMod = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMod = MeasureSpec.getMode(heightMeasureSpec);

        // With an UNSPECIFIED width the row bound becomes Integer.MAX_VALUE, so in practice no
        // child wraps while measuring.
        final int desiredWidth = (widthMod == MeasureSpec.AT_MOST || widthMod == MeasureSpec.EXACTLY) ?
                widthSize : Integer.MAX_VALUE;

        int left = getPaddingLeft();
        int top = getPaddingTop();
        // lowest bottom edge of the measured children
        int childBottom = top;
        int right = desiredWidth - getPaddingRight();

        int lineWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            // measureChild subtracts this group's padding from the specs but not the child's
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childMarginRight = 0;
            int childMarginLeft = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lpm = (ViewGroup.MarginLayoutParams) lp;
                childMarginLeft += lpm.leftMargin;
                childMarginRight += lpm.rightMargin;
            }
            int endX = left + childMarginLeft;
            // Example: right bound 200, left 150 after two children, no margin, child width 60;
            // 150 + 60 = 210 > 200, so the child starts a new row. A child wider than the row
            // wraps even when it is first on its row, landing lineSpacing lower.
            if (endX + child.getMeasuredWidth() > right && !isSingleLine()) {
                // Line change. set the left as the default left again
                left = getPaddingLeft();
                // The next line starts below the tallest child on the line.
                top = childBottom + lineSpacing;
            }
            int lineRight = left + childMarginLeft + child.getMeasuredWidth();
            // Top and bottom margins are not counted, so rows are spaced by measured heights plus
            // lineSpacing only.
            childBottom = Math.max(childBottom, top + child.getMeasuredHeight());
            // Holds the widest right edge over all rows, padding-left included but trailing
            // itemSpacing excluded.
            lineWidth = Math.max(lineWidth, lineRight);
            left += (childMarginLeft + childMarginRight + child.getMeasuredWidth() + itemSpacing);
            //last child
            if (i == getChildCount() - 1) {
                // Only the last child's right margin is added; if that child is GONE, the continue
                // above skips this step.
                lineWidth += childMarginRight;
            }
        }

        lineWidth += getPaddingRight();
        childBottom += getPaddingBottom();

        // getMeasuredDimension: EXACTLY returns the given size, AT_MOST the smaller of content and
        // size (300 with content 180 gives 180), and UNSPECIFIED or any other mode the content
        // extent.
        int measuredWidth = getMeasuredDimension(widthSize, widthMod, lineWidth);
        int measuredHeight = getMeasuredDimension(heightSize, heightMod, childBottom);
        setMeasuredDimension(measuredWidth,
                measuredHeight);
    }

    @SuppressLint("WrongConstant")
    private static int getMeasuredDimension(int size, int mode, int childrenEdge) {
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                return size;
            }
            case MeasureSpec.AT_MOST: {
                return Math.min(childrenEdge, size);
            }
            case MeasureSpec.UNSPECIFIED: {
                return childrenEdge;
            }
        }
        return childrenEdge;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        // In right-to-left layout the paddings swap, so left below is the start padding and right
        // the end padding.
        final boolean isLayoutRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        final int left = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
        final int right = isLayoutRtl ? getPaddingLeft() : getPaddingRight();
        int currentL = left;
        int currentT = getPaddingTop();
        // lowest bottom edge of the laid out children
        int childBottom = currentT;
        // Row bound for the wrap test, matching the right value used in onMeasure.
        final int contentWidth = r - l - right;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childMarginRight = 0;
            int childMarginLeft = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lpm = (ViewGroup.MarginLayoutParams) lp;
                // Start and end margins are read here, while onMeasure reads leftMargin and
                // rightMargin.
                childMarginLeft = MarginLayoutParamsCompat.getMarginStart(lpm);
                childMarginRight = MarginLayoutParamsCompat.getMarginEnd(lpm);
            }
            // Same wrap test as onMeasure, so children land on the rows whose height was measured.
            if (currentL + childMarginLeft + child.getMeasuredWidth() > contentWidth && !singleLine) {
                // Line change
                currentL = left;
                currentT = childBottom + lineSpacing;
            }
            int startX = currentL + childMarginLeft;
            int endX = startX + child.getMeasuredWidth();
            int endY = currentT + child.getMeasuredHeight();
            if (isLayoutRtl) {
                // Mirrors the child within the full width. For example, with full width 300,
                // startX 20 and width 50, the child spans 230 to 280.
                final int rtlLeft = (r - l) - endX;
                final int rtlRight = (r - l) - (currentL + childMarginLeft);
                child.layout(rtlLeft, currentT, rtlRight, endY);
            } else {
                child.layout(startX, currentT, endX, endY);
            }

            currentL += childMarginLeft + childMarginRight + child.getMeasuredWidth() + itemSpacing;
            // Updated after placing, so the next row starts below the lowest child placed so far.
            childBottom = Math.max(childBottom, endY);
        }
    }
}
