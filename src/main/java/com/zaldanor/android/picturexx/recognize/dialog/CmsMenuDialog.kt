/*
 * Bottom sheet that lists CMS names as numbered single-line rows, highlights the current one and
 * reports taps through a listener. newInstance packs the names and the current name into
 * arguments, and onCreate reads them back. onCreateView builds one text row per name, and onStart
 * sizes the sheet to show up to 13 rows within 70% of the screen. Tapping a row dismisses the
 * sheet and then calls onSelect, and every dismissal, that one included, also calls onDismiss.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zaldanor.android.core.ext.setRipple
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_cms_menu.*
import kotlin.math.min

class CmsMenuDialog : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_ITEMS = "arg_items"
        private const val ARG_CURRENT_ITEM = "arg_current_item"

        /**
         * The names are wrapped in an ArrayList so that onCreate can read them back with
         * getStringArrayList.
         */
        fun newInstance(items: List<String>, currentItem: String): CmsMenuDialog {
            return CmsMenuDialog().apply {
                arguments = bundleOf(
                    ARG_ITEMS to ArrayList(items),
                    ARG_CURRENT_ITEM to currentItem
                )
            }
        }

    }

    /**
     * On a row tap, onSelect follows the dismiss call, so the listener also receives onDismiss for
     * the same tap.
     */
    interface Listener {
        fun onSelect(menu: String)
        fun onDismiss()
    }

    private var items: List<String>? = null
    private var currentItem: String? = null
    private var rootView: View? = null
    /**
     * The listener is not kept in the arguments, so after the fragment is recreated it stays null
     * until the caller sets it again.
     */
    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the sheet theme to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
        arguments?.run {
            items = getStringArrayList(ARG_ITEMS)
            currentItem = getString(ARG_CURRENT_ITEM)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            val wm = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getSize(point)

            // at most 70% of the screen, showing up to 13 rows before scrolling
            val maxHeight = ViewUtils.getScreenHeight() * 0.7f
            // With no items, only the fixed x72 part remains as the height.
            val size = items?.size ?: 0
            val itemHeight = ResUtils.getDimension(R.dimen.x74)
            // Worked example: with 20 names, x74 = 100 px, x72 = 90 px and a 2000 px screen,
            // height = 13 × 100 + 90 = 1390. That is under the 1400 maxHeight, so realHeight is
            // 1390.
            val height = min(size, 13) * itemHeight + ResUtils.getDimension(R.dimen.x72)
            val realHeight = min(height, maxHeight)

            // The mask appears when rows are hidden, either because there are more than 13 or
            // because the height was capped. Its top margin places it x80 above the sheet's bottom
            // edge.
            if (size > 13 || height > maxHeight) {
                val topMargin = ResUtils.getDimension(R.dimen.x80)
                (v_mask.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.topMargin = (realHeight - topMargin).toInt()
                    v_mask.requestLayout()
                    v_mask.isVisible = true
                }
            }

            (dialog as? BottomSheetDialog)?.let { dialog ->
                dialog.window?.let { window ->
                    window.setGravity(Gravity.BOTTOM)
                    // This is the sheet container inside the Material bottom sheet dialog, and its
                    // height is fixed to realHeight.
                    window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.let { sheet ->
                            sheet.layoutParams.height = realHeight.toInt()
                            sheet.requestLayout()
                        }
                }
                val behavior = dialog.behavior
                // Setting the peek height equal to the sheet height makes the sheet open at full
                // size rather than partly collapsed.
                behavior.peekHeight = realHeight.toInt()
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_cms_menu, container, false)
        initView()
        return rootView
    }

    /**
     * Synthetic view accessors look views up through getView(), so returning rootView lets
     * initView reach ll_container and v_close before the fragment's own view is set.
     */
    override fun getView(): View? = rootView

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    private fun initView() {
        val paddingStart = ResUtils.getDimension(R.dimen.x40).toInt()
        val height = ResUtils.getDimension(R.dimen.x74).toInt()
        val textSize = ResUtils.getDimension(R.dimen.x32)
        // If currentItem is not in the list, this stays 0 and no row is highlighted.
        var currentIndex = 0
        items?.forEachIndexed { index, item ->
            context?.let { context ->
                val textView = AppCompatTextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    // For the Arabic locale, row text is laid out right to left.
                    if (LocaleManager.getInstance().language == "ar") {
                        textDirection = View.TEXT_DIRECTION_RTL
                    }
                    gravity = Gravity.CENTER_VERTICAL
                    includeFontPadding = false
                    setPaddingRelative(paddingStart, 0, paddingStart, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    setTextColor(
                        ResUtils.getColor(
                            if (item == currentItem) R.color.Theme
                            else R.color.Grey
                        )
                    )
                    // The rows are numbered from 1 and padded to two digits below 10: index 0
                    // gives "01. name", and index 9 gives "10. name".
                    text = buildString {
                        if (index < 9) append('0')
                        append(index + 1)
                        append(". ")
                        append(item)
                    }
                    setRipple()
                    setSingleClickListener {
                        // The sheet is dismissed before the listener is told, and
                        // dismissAllowingStateLoss lets this run even after state is saved.
                        dismissAllowingStateLoss()
                        listener?.onSelect(item)
                    }
                    if (item == currentItem) {
                        currentIndex = index
                    }
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                // A row is added only while the fragment has a context, so with no context no rows
                // are built.
                ll_container.addView(textView)
            }
        }
        // keep a selection near the end of the list in view
        if (currentIndex >= 11) {
            // The scroll is posted so that it runs after the newly added rows have been laid out.
            nsv.post {
                nsv.fullScroll(View.FOCUS_DOWN)
            }
        }

        // The close button dismisses the sheet without calling onSelect, though onDismiss still
        // fires.
        v_close.setSingleClickListener {
            dismissAllowingStateLoss()
        }
    }
}
