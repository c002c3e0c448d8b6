package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaldanor.base.databinding.WidgetSettingItemBinding

/** A row of a settings list: a title and an arrow. */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = WidgetSettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }
}
