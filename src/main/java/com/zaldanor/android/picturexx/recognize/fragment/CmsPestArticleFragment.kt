/*
 * Shows a list of CMS content sections as a pest article, with a toolbar titled by the Latin name
 * and a back button. Callers build the arguments with getPestArticleBundle, and onCreate reads
 * them into the lateinit fields and starts a timer. doCreateView then renders each section into
 * the container with one shared Markwon instance. Tapping a gallery image opens the gallery pager
 * at that image, and onDestroy logs how long the screen was open.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentPestArticleBinding
import com.zaldanor.android.picturexx.recognize.listener.OnFlowerImageClickListener
import com.zaldanor.android.picturexx.recognize.utils.CmsMarkdown
import com.zaldanor.android.picturexx.recognize.utils.CmsViewUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.model.CmsContent
import com.mirivex.generatedAPI.api.model.FlowerImage
import io.noties.markwon.Markwon

class CmsPestArticleFragment : BaseFragment<FragmentPestArticleBinding>() {
    private var markwon: Markwon? = null
    private lateinit var cmsContents: List<CmsContent>
    private lateinit var latin: String
    private lateinit var from: String
    /**
     * Creation time in milliseconds, which onDestroy uses to work out how long the article stayed
     * open.
     */
    private var startTime: Long = 0

    companion object {
        const val ARG_CMSCONTENTS = "arg_CmsContents"
        const val ARG_LATIN_NAME = "arg_latin_name"
        const val ARG_MARKWON = "arg_markwon"
        const val ARG_LISTENER = "arg_Listener"
        const val ARG_FROM = "from"

        /**
         * The keys match the ones onCreate reads, and a null name is stored as a null entry.
         */
        fun getPestArticleBundle(
            cmsContents: List<CmsContent>,
            latinName: String? = null,
            from: String? = null
        ) = bundleOf(
            ARG_CMSCONTENTS to cmsContents,
            ARG_LATIN_NAME to latinName,
            ARG_FROM to from,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate, so the measured time also covers the rest of creation.
        startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // This is an unchecked cast, and if there are no arguments, cmsContents stays
            // uninitialized and doCreateView throws when it reads it.
            cmsContents = get(ARG_CMSCONTENTS) as List<CmsContent>
            latin = getString(ARG_LATIN_NAME) ?: ""
            // Calling toString on a missing value gives the text "null", so the logged source is
            // never a null value.
            from = getString(ARG_FROM).toString()
        }
        PersistData.set("key_has_shown_pest_article", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // For example, created at 10000 ms and destroyed at 15000 ms logs a Lasting_Time of 5000.
        logPestArticleEvent("harm_detail_viewtime", bundleOf("Lasting_Time" to (System.currentTimeMillis() - startTime)))
    }

    override fun getLayoutResId() = R.layout.fragment_pest_article


    override fun doCreateView(savedInstanceState: Bundle?) {
        // One Markwon instance is built each time the view is created, and every section shares
        // it.
        markwon = CmsMarkdown.create(requireActivity())
        for (cms in cmsContents) {
            CmsViewUtil.renderDetailSection(
                requireView().findViewById<LinearLayout>(R.id.ll_container),
                AppViewModel.SCREEN_WIDTH - ViewUtils.dp2px(32f),
                cms,
                Int.MAX_VALUE,
                false,
                1,
                false,
                object : OnFlowerImageClickListener {
                    override fun onGalleryFlowerClick(
                        flowerImages: ArrayList<FlowerImage>?,
                        index: Int
                    ) {
                        val bundle =
                            bundleOf(
                                "arg_position" to index,
                                "arg_flower_images" to flowerImages
                            )
                        navigate(R.id.gallery_pager_fragment, bundle)
                    }
                },
                markwon
            )
        }
        initToolbar()
    }

    private fun initToolbar() {
        // Both branches set the title to latin, which is the empty string when no name was passed.
        if (latin.isNotEmpty()) {
            requireView().findViewById<Toolbar>(R.id.nav_bar).title = latin
        } else {
            requireView().findViewById<Toolbar>(R.id.nav_bar).title = ""
        }
        requireView().findViewById<Toolbar>(R.id.nav_bar).setNavigationOnClickListener {
            navigateUp()
        }
    }
    private fun logPestArticleEvent(event: String, bundle: Bundle? = null) {
        val eventBundle = bundleOf(
            "from" to from,
            "VIP_Status" to AppViewModel.isVip(),
            "Cms_PestArticle_Title" to latin
        )
        // Caller values are added after the defaults, so a caller key such as from replaces the
        // default entry.
        if(bundle!=null){
            eventBundle.putAll(bundle)
        }
        logEvent(event,eventBundle)
    }


}
