package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldanor.base.R

/** The like button: a filled heart when liked, an outline when not. */
class HeartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        setIsLike(false)
    }

    fun setIsLike(like: Boolean) {
        isSelected = like
        setImageResource(if (like) R.drawable.base_heart_filled else R.drawable.base_heart_outline)
    }
}
