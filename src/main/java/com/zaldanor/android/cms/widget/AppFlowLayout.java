package com.zaldanor.android.cms.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The CMS cards' flow layout (the name card's common names): the same wrapping layout as
 * recognize's AppFlowLayout, with its childLineSpacing/childItemSpacing attributes.
 */
public class AppFlowLayout extends com.zaldanor.android.picturexx.recognize.widget.AppFlowLayout {

    public AppFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
