/*
 * Shows the URLs passed to open as a pager of ImageViewer pages. open joins the URLs into one
 * newline-separated argument and passes the index as text; doCreateView splits them back and sets
 * the pager's current item.
 */
package com.zaldanor.base.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.zaldanor.base.R
import com.zaldanor.base.databinding.FragmentImageViewerBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.fragment.FragmentHelper

/** Full-screen pictures to zoom and swipe through, opened on the one at the index given. */
class ImageViewerFragment : BaseFragment<FragmentImageViewerBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_image_viewer

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Empty pieces are dropped, so an empty or missing argument gives zero pages.
        val urls = arguments?.getString(EXTRA_URLS)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            // Each page is a new ImageViewer that Glide loads into. The viewer itself serves as
            // the page object, which is what isViewFromObject compares against.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val viewer = ImageViewer(container.context)
                Glide.with(this@ImageViewerFragment).load(urls[position]).into(viewer)
                container.addView(viewer)
                return viewer
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        // A missing or non-numeric index opens the first page.
        binding.viewPager.currentItem = arguments?.getString(EXTRA_INDEX)?.toIntOrNull() ?: 0
    }

    companion object {
        private const val EXTRA_URLS = "__extra_image_urls"
        private const val EXTRA_INDEX = "__extra_image_index"

        /**
         * Null URLs are left out before joining, so pager positions are those of the non-null
         * entries.
         */
        fun open(context: Context?, urls: List<String?>, index: Int = 0) {
            FragmentHelper.open(ImageViewerFragment::class.java)
                .put(EXTRA_URLS, urls.filterNotNull().joinToString("\n"))
                .put(EXTRA_INDEX, index.toString())
                .launch(context)
        }
    }
}
