/*
 * Runs a paged welcome flow for premium features: five feature pages followed by a final start
 * page, with a page indicator that follows the current page. The user can leave in two ways. The
 * skip button opens the core activity only when the persisted billing page count is 1, then closes
 * this screen. The take-photo button on the start page opens the core activity and closes the
 * screen. The nested multi-type adapter picks each page's layout from the type code that its model
 * passes to BaseMultiEntity.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumBinding
import com.zaldanor.android.picturexx.payment.entity.BaseMultiEntity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.utils.app.ResUtils
import kotlinx.android.synthetic.main.fragment_premium.*
import kotlinx.android.synthetic.main.pager_item_premium.view.*
import kotlinx.android.synthetic.main.pager_item_premium_start.view.tv_detail

class PremiumFragment : BaseFragment<FragmentPremiumBinding>() {
    private val adapter = Adapter()

    override fun getLayoutResId(): Int = R.layout.fragment_premium

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Premium")

        initView()
        initListener()
    }

    private fun initView() {
        adapter.bindToRecyclerView(rv)

        // The start page is last in the list, so it is the final page the user reaches.
        adapter.setNewData(
                listOf(
                        PremiumModel(R.drawable.icon_premium_identify, R.string.premium_welcome_text_feature_title_1, R.string.premium_welcome_text_feature_content_1),
                        PremiumModel(R.drawable.icon_premium_entomologists, R.string.premium_welcome_text_feature_title_4, R.string.premium_welcome_text_feature_content_4),
                        PremiumModel(R.drawable.icon_premium_info, R.string.premium_welcome_text_feature_title_2, R.string.premium_welcome_text_feature_content_2),
                        PremiumModel(R.drawable.icon_premium_no_ads, R.string.premium_welcome_text_feature_title_5, R.string.premium_welcome_text_feature_content_5),
                        PremiumModel(R.drawable.icon_premium_support, R.string.premium_welcome_text_feature_title_6, R.string.premium_welcome_text_feature_content_6),
                        PremiumStartModel(R.drawable.icon_premium_start, R.string.premium_welcome_text_feature_title_start)
                )
        )

        // The indicator gets one position per page, six here, and starts on the first. This must
        // run after setNewData so that itemCount counts the new pages.
        count_view.setCountNum(adapter.itemCount)
        count_view.selectOrder = 0
    }

    private fun initListener() {
        tv_skip.setOnClickListener {
            // The selected page index is appended to the event name, so skipping from the third
            // page logs Premium_Skip2.
            logEvent("Premium_Skip" + rv.selectedPosition)

            // With no stored value the count reads as 0, so the core activity is not opened and
            // the screen just closes.
            val pageCount = PersistData.get("key_billing_page_count", 0)
            if (pageCount == 1) {
                OpenCoreActivityRequest().post()
            }
            finish()
        }

        rv.setOnPageSelectedListener {
            count_view.selectOrder = it
        }

        // Only the start page registers a child click, so this handler fires for ll_take_photo
        // there.
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.ll_take_photo) {
                logEvent("Premium_TakePhoto")
                OpenCoreActivityRequest().post()
                finish()
            }
        }
    }

    private class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {
        init {
            // Types 0 and 1 must match the codes that PremiumModel and PremiumStartModel pass to
            // BaseMultiEntity, or a page is bound to the wrong layout.
            addItemType(0, R.layout.pager_item_premium)
            addItemType(1, R.layout.pager_item_premium_start)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            helper.itemView.apply {
                if (item is PremiumModel) {
                    iv.setImageResource(item.image)
                    tv_title.setText(item.title)
                    tv_content.setText(item.detail)
                } else if (item is PremiumStartModel) {
                    iv.setImageResource(item.image)
                    // The start page text is a format string filled in with the app name.
                    tv_detail.text = ResUtils.getString(item.detail, ResUtils.getString(R.string.app_name))
                    // This registers ll_take_photo for the child click listener set in
                    // initListener.
                    helper.addOnClickListener(R.id.ll_take_photo)
                }
            }
        }
    }

    private class PremiumModel(
            val image: Int,
            val title: Int,
            val detail: Int
    ) : BaseMultiEntity(0)

    private class PremiumStartModel(
            val image: Int,
            val detail: Int
    ) : BaseMultiEntity(1)
}
