/*
 * Shows the premium services screen: a fixed list of five feature cards, a toolbar whose back
 * arrow closes the screen, and a VIP support entry that posts a request to open the support
 * screen. doCreateView logs an opening event and then sets up the list, the toolbar and the click
 * listener in that order, and onDestroy logs a closing event. The nested adapter turns each card
 * model's resource ids into the icon, title and text of one row.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumCenterBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import kotlinx.android.synthetic.main.fragment_premium_center.*
import kotlinx.android.synthetic.main.list_item_premium_feature.view.*

class PremiumCenterFragment : BaseFragment<FragmentPremiumCenterBinding>() {
    private val adapter = Adapter()

    override fun getLayoutResId(): Int = R.layout.fragment_premium_center

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("PremiumCenter")

        initView()
        initToolbar()
        initListener()

    }

    private fun initView() {
        // bindToRecyclerView attaches this adapter to rv, so the cards set below appear in that
        // list.
        adapter.bindToRecyclerView(rv)

        rv.layoutManager = LinearLayoutManager(context)
        // setNewData replaces the whole data set, so the list always shows these five cards in
        // this order.
        adapter.setNewData(
            listOf(
                FeatureCardModel(R.drawable.icon_premium_support, R.string.premium_center_text_feature_title_1, R.string.premium_center_text_feature_content_1),
                FeatureCardModel(R.drawable.icon_premium_identify, R.string.premium_center_text_feature_title_2, R.string.premium_center_text_feature_content_2),
                FeatureCardModel(R.drawable.icon_premium_entomologists, R.string.premium_center_text_feature_title_3, R.string.premium_center_text_feature_content_3),
                FeatureCardModel(R.drawable.icon_premium_info, R.string.premium_center_text_feature_title_4, R.string.premium_center_text_feature_content_4),
                FeatureCardModel(R.drawable.icon_premium_no_ads, R.string.premium_center_text_feature_title_6, R.string.premium_center_text_feature_content_6)
            )
        )
    }

    private fun initToolbar() {
        navi_bar.findViewById<Toolbar>(R.id.toolbar).let {
            it.setTitle(R.string.text_premium_services)
            it.setNavigationIcon(R.drawable.arrow_back_black)
            it.setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun initListener() {
        // Logs the tap and then posts the request to open VIP support; the handler is registered
        // through setSingleClickListener with a 600 ms argument.
        ll_vip_support.setSingleClickListener(600L) {
            logEvent("PremiumCenter_VIPSupport")

            OpenVipSupportFragmentRequest().post()
        }
    }

    override fun onDestroy() {
        // The closing event is logged before the base class's onDestroy runs.
        logEvent("PremiumCenter_Close")

        super.onDestroy()
    }

    private class Adapter : BaseQuickAdapter<FeatureCardModel, BaseViewHolder>(R.layout.list_item_premium_feature) {
        /**
         * The model holds only resource ids, so the image and both texts are looked up from
         * resources when the row is bound.
         */
        override fun convert(helper: BaseViewHolder, item: FeatureCardModel) {
            helper.itemView.apply {
                iv.setImageResource(item.image)
                tv_title.setText(item.title)
                tv_detail.setText(item.detail)
            }
        }
    }

    private class FeatureCardModel(
            val image: Int,
            val title: Int,
            val detail: Int)
}
