/*
 * Bottom menu bar with four selectable tabs and a camera button, inflated from a data-binding
 * layout. Real taps and programmatic onClick(type) calls both go through one listener. That
 * listener moves the selection with showMenu, then reports the matching MENU_ constant to the
 * registered OnClickView. At most one tab is selected, because showMenu clears them all first; the
 * camera reports clicks but is never selected.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.WidgetCommonMenuBarBinding

class CommonMenuBar : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * Set in init from both constructors. Kotlin runs property initializers such as
     * menuClickListener before each constructor body, so initEvents attaches a non-null listener.
     */
    private lateinit var mMenuBarBinding: WidgetCommonMenuBarBinding
    private fun init(context: Context) {
        // Inflated with attachToParent false, so the addView call below is what attaches the root.
        mMenuBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_common_menu_bar,
            this, false
        )
        addView(mMenuBarBinding.root)
        initEvents()
    }

    private fun initEvents() {
        mMenuBarBinding.tab0.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab1.setOnClickListener(menuClickListener)
        mMenuBarBinding.camera.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab2.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab3.setOnClickListener(menuClickListener)
    }

    private val menuClickListener = object:OnClickListener {
        override fun onClick(view: View) {
            shakeCamera()
            when(view.id) {
                R.id.tab0->{
                    // Re-tapping a selected tab skips showMenu but still notifies the callback, so
                    // repeat taps reach onMenuClick.
                    if(!mMenuBarBinding.tab0.isSelected)
                        showMenu(MENU_0)
                    // The !! requires setOnClickView to have been called with a non-null callback
                    // before any click.
                    mOnClickView!!.onMenuClick(MENU_0)
                }
                R.id.tab1->{
                    if(!mMenuBarBinding.tab1.isSelected)
                        showMenu(MENU_1)
                    mOnClickView!!.onMenuClick(MENU_1)
                }
                R.id.camera->{
                    mOnClickView!!.onMenuClick(MENU_CAMERA)
                }
                R.id.tab2->{
                    if(!mMenuBarBinding.tab2.isSelected)
                        showMenu(MENU_2)
                    mOnClickView!!.onMenuClick(MENU_2)
                }
                R.id.tab3->{
                    if(!mMenuBarBinding.tab3.isSelected)
                        showMenu(MENU_3)
                    mOnClickView!!.onMenuClick(MENU_3)
                }
            }
        }
    }

    fun shakeCamera() {
    }


    /**
     * Clears every tab, then selects the one matching type; MENU_CAMERA or any unknown value
     * leaves nothing selected.
     */
    fun showMenu(type: Int) {
        selectNone()
        when (type) {
            MENU_0 -> {
                mMenuBarBinding.tab0.isSelected = true
            }
            MENU_1 -> {
                mMenuBarBinding.tab1.isSelected = true
            }
            MENU_2 -> {
                mMenuBarBinding.tab2.isSelected = true
            }
            MENU_3 -> {
                mMenuBarBinding.tab3.isSelected = true
            }
        }
    }

    //Cancel the status of all menu options
    fun selectNone() {
        mMenuBarBinding.tab0.isSelected = false
        mMenuBarBinding.tab1.isSelected = false
        mMenuBarBinding.tab2.isSelected = false
        mMenuBarBinding.tab3.isSelected = false
        mMenuBarBinding.camera.isSelected = false
    }

    /**
     * Goes through the same listener as a real tap. For example, MENU_2 selects tab2 (unless it is
     * already selected) and calls onMenuClick(2); unknown values do nothing.
     */
    fun onClick(type: Int) {
        when (type) {
            MENU_0 -> {
                menuClickListener.onClick(mMenuBarBinding.tab0)
            }
            MENU_1 -> {
                menuClickListener.onClick(mMenuBarBinding.tab1)
            }
            MENU_2 -> {
                menuClickListener.onClick(mMenuBarBinding.tab2)
            }
            MENU_3 -> {
                menuClickListener.onClick(mMenuBarBinding.tab3)
            }
            MENU_CAMERA -> {
                menuClickListener.onClick(mMenuBarBinding.camera)
            }
        }
    }

    interface OnClickView {
        fun onMenuClick(menu: Int)
    }

    private var mOnClickView: OnClickView? = null
    /**
     * Passing null clears the callback.
     */
    fun  setOnClickView(onClickView: OnClickView?) {
        mOnClickView = onClickView
    }

    /**
     * These values are passed to onMenuClick and accepted by showMenu and onClick.
     */
    companion object {
        const val MENU_0 = 0
        const val MENU_1 = 1
        const val MENU_2 = 2
        const val MENU_3 = 3
        const val MENU_CAMERA = 4

    }
}
