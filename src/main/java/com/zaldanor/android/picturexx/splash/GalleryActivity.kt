/*
 * Hosts the wallpaper gallery in a navigation host and, when the launching intent asks for the
 * pager page, jumps straight to the pager fragment with the intent's extra bundle as its
 * arguments.
 */
package com.zaldanor.android.picturexx.splash

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.zaldanor.android.picturexx.splash.databinding.ActivityGalleryBinding
import com.zaldanor.base.activity.BaseActivity

class GalleryActivity: BaseActivity<ActivityGalleryBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_gallery
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Without the extra the value falls back to wallpaperList, so nothing navigates and the
        // host shows whatever its graph opens first.
        val page = intent.getIntExtra(ARG_Page, wallpaperList)
        if (page == wallpaperPager) {
            // Open the pager directly and drop the list fragment from the back stack
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.wallpaper_list_fragment, true)
                .build()
            findNavController(R.id.gallery_nav_host_fragment)
                .navigate(R.id.wallpaper_pager_fragment, intent.getBundleExtra(ARG_Bundle), navOptions)
        }
    }

    companion object {
        const val ARG_Page = "arg_page"
        const val wallpaperList = 0
        const val wallpaperPager = 1

        const val ARG_Bundle = "arg_Bundle"
    }
}
