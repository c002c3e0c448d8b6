/*
 * Mutable layout state: height starts as WRAP_CONTENT (not a pixel count) and shrink starts true.
 */
package com.zaldanor.android.cms.entity

import android.widget.LinearLayout

data class CmsShrinkLayoutState(var height: Int = LinearLayout.LayoutParams.WRAP_CONTENT, var shrink: Boolean = true)
