/*
 * Shows the detail page for one CMS entry, backed by a shared BaseCmsViewModel. On view creation
 * it subscribes to two response streams, item detail and CMS name, and keeps the refresh spinner
 * on until one of them answers. A success stores the CMS name and a detail image URL in the view
 * model, then onItemLoaded builds the RecyclerView page, replaces the stock name card with a
 * custom one and wires the image clicks. An error stops the spinner and closes the page. Analytics
 * events are logged on close, share and the first drag, and getBasicBundle supplies their shared
 * parameters.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.zaldanor.android.cms.CmsItemType
import com.zaldanor.android.cms.entity.CmsMultiEntity
import com.zaldanor.android.cms.entity.DetailHeaderItem
import com.zaldanor.android.cms.entity.FlowerImagesItem
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.recognize.CoreActivity
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBinding
import com.zaldanor.android.picturexx.recognize.entity.CmsNameCardItem
import com.zaldanor.android.picturexx.recognize.entity.CustomCmsItemType
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.utils.stability.LogUtils
import kotlinx.android.synthetic.main.fragment_base_cms.*
import org.json.JSONObject

class CmsDetailFragment : BaseCmsFragment<FragmentBaseCmsBinding>() {

    companion object {
        val TAG: String = CmsDetailFragment::class.java.simpleName
    }

    private var hasScrolled: Boolean = false

    private var fromPage: Int = OpenDetailActivityRequest.FROM_COMMUNITY

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        // vm must be set before addSubscriptions, because the observers registered there read and
        // write its fields.
        vm = this.getSharedViewModel(BaseCmsViewModel::class.java)

        addSubscriptions()
        // The spinner stays on until a success or error handler in addSubscriptions turns it off.
        srl.isRefreshing = true
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvent("Detail_Close")
    }

    override fun getPageName() = TAG

    override fun retake() {
        // The cast requires the host activity to be a RuntimePermissionActivity, otherwise it
        // throws ClassCastException. The capture screen is started before this page finishes.
        CoreActivity.start(this.activity as RuntimePermissionActivity)
        this.finish()
    }

    override fun goBack() {
        quitPage()
    }

    override fun share() {
        logEvent("Detail_Share")
        // If there is no CMS name or preferred name, share logs the event but shares nothing.
        vm.cmsName?.name?.preferredName?.let {
            ShareUtil.shareItem(context, it)
        }
    }

    override fun onRVScrollStateChangeListener(state: Int) {
        super.onRVScrollStateChangeListener(state)
        // hasScrolled makes Detail_ScrollDown fire at most once per fragment instance, on the
        // first drag. Settling and idle states are ignored.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && !hasScrolled) {
            logEvent("Detail_ScrollDown")
            hasScrolled = true
        }
    }

    override fun addSubscriptions() {
        super.addSubscriptions()

        vm.getObservable(GetItemDetailMessage::class.java)
            .observe(viewLifecycleOwner, Observer { resource ->
                ResponseUtil.handleResult(resource, object : DefaultResponseHandler<GetItemDetailMessage>() {
                    override fun success(data: GetItemDetailMessage?) {
                        super.success(data)
                        if (data != null) {
                            LogUtils.d("${GetItemDetailMessage::class.java.simpleName} Requested successfully!")
                            // Only the first CMS name of the item is used. If the list is empty it
                            // is null, onItemLoaded builds nothing, and the spinner still stops
                            // below.
                            vm.cmsName = data.item.cmsNames.firstOrNull()
                            // The image is chosen in order thumbnail, full image, icon. For
                            // example, if thumbnailUrl is "" and imageUrl is set, imageUrl wins.
                            // iconUrl is taken even when it is empty or null.
                            vm.detailImageUrl = data.item.itemImage.run {
                                when {
                                    !this.thumbnailUrl.isNullOrEmpty() -> {
                                        thumbnailUrl
                                    }
                                    !imageUrl.isNullOrEmpty() -> {
                                        imageUrl
                                    }
                                    else -> {
                                        iconUrl
                                    }
                                }
                            }
                            vm.itemDetail = data.item
                            onItemLoaded()

                            srl.isRefreshing = false
                            // Disabling the layout after the first result turns off
                            // pull-to-refresh for the rest of the page's life.
                            srl.isEnabled = false
                        }
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e("${GetItemDetailMessage::class.java.simpleName} Requested Failed!", e?.message)
                        srl.isRefreshing = false
                        srl.isEnabled = false

                        // On failure the page closes instead of showing an error state. Only the
                        // exception message is logged.
                        this@CmsDetailFragment.finish()
                    }
                })
            })

        vm.getObservable(GetCmsNameMessage::class.java)
            .observe(viewLifecycleOwner, Observer {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetCmsNameMessage>() {
                    override fun success(data: GetCmsNameMessage?) {
                        super.success(data)
                        LogUtils.d("${GetCmsNameMessage::class.java.simpleName} Requested Successfully!")
                        if (data != null) {
                            // Unlike the item path, this path does not set itemDetail, so the
                            // shoot time later passed to createDetailPage is whatever
                            // vm.itemDetail already holds.
                            vm.cmsName = data.cmsName
                            // detailImageUrl becomes null when the CMS name has no main image. The
                            // flower image click handler then does nothing.
                            vm.detailImageUrl = data.cmsName.mainImage?.imageUrl
                            onItemLoaded()

                            srl.isRefreshing = false
                            srl.isEnabled = false
                        }
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e("${GetCmsNameMessage::class.java.simpleName} Requested Failed!", e?.message)
                        srl.isRefreshing = false
                        srl.isEnabled = false

                        this@CmsDetailFragment.finish()
                    }
                })
            })
    }

    override fun getBasicBundle(): Bundle {
        // fromPage starts at FROM_COMMUNITY, so the default bundle is from = "Community",
        // page = TAG. Any other value reports "Me".
        val from = when (fromPage) {
            OpenDetailActivityRequest.FROM_COMMUNITY -> "Community"
            OpenDetailActivityRequest.FROM_ME -> "Me"
            OpenDetailActivityRequest.FROM_EXPLORE -> "explore"
            else -> "Me"
        }
        return bundleOf("from" to from, "page" to TAG)
    }

    fun onItemLoaded() {
        vm.cmsName?.let { cmsName ->
            val jsonObject = JSONObject(cmsName.jsonMap)
            // The CMS name's map is wrapped in a JSONObject because CmsObject is built from JSON.
            val cmsObject = CmsObject(jsonObject)

            // This fills rv.layoutDataList, which the lookup, removal and insert below work on.
            rv.createDetailPage(cmsObject, vm.detailImageUrl, vm.itemDetail?.shootAt, null, TAG)

            val cmsNameCardItem = CmsNameCardItem(cmsName, TAG)

            // drop the first entry of item type 1; the name card (type 1001) is inserted instead
            rv.layoutDataList
                .withIndex()
                .first { it.value.itemType == CmsItemType.TYPE_NAME_CARD }
                .index
                .let { index ->
                    if (index >= 0 && index < rv.layoutDataList.size) {
                        // The stock card is removed before the insert so the list does not hold
                        // two name cards. For example, [header, card, images] becomes [header,
                        // images], and the insert below turns it into [header, custom card,
                        // images].
                        rv.layoutDataList.removeAt(index)
                    }
                }

            rv.insert(1, CmsMultiEntity(CustomCmsItemType.TYPE_CUSTOM_NAME_CARD, cmsName.name.preferredName, cmsNameCardItem))
            rv.show()
            // Listeners are attached only after the list is shown, since they are found by item
            // type in the current list.
            setRVItemClickListener()

        }
    }

    override fun setRVItemClickListener() {
        // item type 9: detail header, item type 2: flower images
        val detailHeaderItem = rv.getItemByType(CmsItemType.TYPE_DETAIL_HEADER)?.item
        (detailHeaderItem as? DetailHeaderItem)?.let { item ->
            item.imageClick = (object : ClickListener<String> {
                override fun onClick(view: View, t: String) {
                    item.picUrl?.let {
                        // The viewer gets a one-image list opened at index 0. The tapped string is
                        // not used.
                        ImageViewerFragment.open(context, arrayListOf(it), 0)
                    }
                }
            })
        }

        val flowerImagesItem = rv.getItemByType(CmsItemType.TYPE_IMAGES)?.item
        if (null != flowerImagesItem && flowerImagesItem is FlowerImagesItem) {
            flowerImagesItem.setImageClick(object : ClickListener<Int> {
                override fun onClick(view: View, t: Int) {
                    val imageUrl = vm.detailImageUrl
                    if (imageUrl != null) {
                        // t is the index of the tapped image. It is passed with the matched
                        // similar images from vm.cmsObject and the detail image, so that image can
                        // be compared.
                        onFlowerImageToCompareClick(vm.cmsObject.matchedSimilarImages, imageUrl, t)
                    }
                }
            })
        }
    }


    private fun setResultOK() {

    }

    private fun quitPage() {
        // goBack ends up here, so back navigation just finishes the fragment.
        this.finish()
    }

    override fun addComment(userId: Long?, itemId: Long?, commentId: Long?, imageList: List<String>?, message: String?) {}

    override fun onReplyComment(position: Int) {}

}
