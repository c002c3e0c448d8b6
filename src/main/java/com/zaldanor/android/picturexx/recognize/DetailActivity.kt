/*
 * Shows the detail for either a numeric item id or a CMS name id passed as extras. Each static
 * starter puts only its own key. On create, the activity reads the keys back, asks the view model
 * to load the matching detail, and passes the same extras to its navigation graph. With neither
 * key present it finishes.
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zaldanor.android.picturexx.recognize.databinding.ActivityDetailBinding
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.base.activity.BaseActivity

class DetailActivity : BaseActivity<ActivityDetailBinding>() {
    companion object {
        private const val ARG_ITEM_UUID = "arg_key_item_uuid"
        private const val ARG_CMS_NAME_ID = "arg_key+cms_name_id"

        fun startByItemId(context: Context?, itemId: Long) {
            if (null != context) {
                val bundle = bundleOf(ARG_ITEM_UUID to itemId)
                context.startActivity(Intent(context, DetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        fun startByCmsNameId(context: Context?, cmsNameId: String) {
            if (null != context) {
                val bundle = bundleOf(ARG_CMS_NAME_ID to cmsNameId)
                context.startActivity(Intent(context, DetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }
    }

    private var itemId: Long = 0L
    private lateinit var cmsNameId: String

    private lateinit var vm: BaseCmsViewModel

    override fun getLayoutResId(): Int = R.layout.activity_detail

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(BaseCmsViewModel::class.java)
        if (!::vm.isInitialized) {
            finish()
        }
        initData()
        findNavController(R.id.detail_nav_host_fragment).run {
            // The intent extras become the start destination's arguments, so fragments in the
            // graph can read the same keys.
            setGraph(R.xml.nav_graph_detail, intent.extras)
        }
    }

    private fun initData() {
        // A missing key reads as 0, so 0 means "no item id" and can't be passed as a real id.
        itemId = intent.extras?.getLong(ARG_ITEM_UUID) ?: 0L
        cmsNameId = intent.extras?.getString(ARG_CMS_NAME_ID) ?: ""
        // finish() does not return from this method, but with both ids empty neither load branch
        // below runs.
        if (itemId == 0L && cmsNameId.isEmpty()) {
            finish()
        }

        // When both keys are set, the item id wins and the CMS name id is ignored.
        if (itemId != 0L) {
            vm.getItemDetail(itemId)
        } else if (cmsNameId.isNotEmpty()) {
            vm.getCmsNameDetail(cmsNameId)
        }
    }
}
