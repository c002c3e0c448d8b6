/*
 * Shows identification results as a swipeable header of candidate names above a result list
 * rebuilt for the selected candidate. On creation it reads the shared CoreViewModel, builds the
 * header once, binds the current name and subscribes to request responses. Choosing a header page
 * runs onResultItemSelect, which moves the target index and rebinds the list. Each rebind
 * re-attaches the item click handlers. A confirm click sends a request, and its response closes
 * the page. Analytics events are logged for opening, the first drag on each page, sharing and
 * closing.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.android.cms.CmsFactory
import com.zaldanor.android.cms.CmsItemType
import com.zaldanor.android.cms.entity.BaseMultiEntity
import com.zaldanor.android.cms.entity.CmsMultiEntity
import com.zaldanor.android.cms.entity.FlowerImagesItem
import com.zaldanor.android.cms.entity.InfoHeaderItem
import com.zaldanor.android.cms.entity.NoMatchItem
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.BaseConstants
import com.zaldanor.android.picturexx.recognize.CoreActivity
import com.zaldanor.android.picturexx.recognize.DetailActivity
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBinding
import com.zaldanor.android.picturexx.recognize.entity.BreedMixItem
import com.zaldanor.android.picturexx.recognize.entity.CmsNameCardItem
import com.zaldanor.android.picturexx.recognize.entity.CustomCmsItemType
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.utils.OnSuggestNameListener
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.utils.stability.LogUtils
import kotlinx.android.synthetic.main.fragment_base_cms.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CmsInfoFragment : BaseCmsFragment<FragmentBaseCmsBinding>() {
    
    companion object {
        private val TAG = CmsInfoFragment::class.java.simpleName
    }
    
    /**
     * Shared view model read by every binding step; it must be assigned before bindHeaderData and
     * bindData run.
     */
    private lateinit var coreVM : CoreViewModel
    
    /**
     * -1 means no header page has been selected yet; it suppresses slide-down logging and lets
     * onResultItemSelect skip a repeated selection.
     */
    private var oldPosition = -1
    /**
     * Built once in bindHeaderData and re-inserted at position 0 on every bindData, because
     * rv.reset clears the list each time.
     */
    private lateinit var headerItem : CmsMultiEntity
    /**
     * Pages that already logged Info_SlideDown, so each page logs it at most once per fragment
     * instance.
     */
    private var scrollPageList = mutableSetOf<Int>()

    override fun doCreateView(savedInstanceState: Bundle?) {
        
        super.doCreateView(savedInstanceState)
        TransitionInflater.from(context).inflateTransition(android.R.transition.move)
            .run {
                sharedElementEnterTransition = this
            }
        
        // Order matters: bindData inserts headerItem, so bindHeaderData must run first or the
        // lateinit field is read unset.
        coreVM = getSharedViewModel(CoreViewModel::class.java)
        vm.isSample = coreVM.isSample
    
        rv.reset()
    
        bindHeaderData()
    
        bindData(coreVM.currentCmsName)
        
        addSubscriptions()
        
        srl.isEnabled = false
        
        logEvent("Info")
    }

    override fun getPageName() = TAG

    override fun onRVScrollStateChangeListener(state: Int) {
        super.onRVScrollStateChangeListener(state)
        // Logs only when a drag starts after a page has been chosen. For example, with page 2
        // selected the first drag logs from=2 and later drags on page 2 log nothing.
        if(state == RecyclerView.SCROLL_STATE_DRAGGING && oldPosition != -1 && !scrollPageList.contains(oldPosition)){
            logEvent("Info_SlideDown", bundleOf("from" to oldPosition))
            scrollPageList.add(oldPosition)
        }
    }

    /**
     * Builds the header pages as type-0 entities. With breed mix off there is one page per
     * candidate name; with it on, only the first candidate gets a page.
     */
    private fun bindHeaderData() {

        // header pages use entity type 0
        val dataList = if (!BaseConstants.SHOW_BREED_MIX) {
            coreVM.cmsNameList.value?.map {
                BaseMultiEntity(0, CmsObject(JSONObject(it.jsonMap)))
            }?.toMutableList() ?: mutableListOf()
        } else {
            coreVM.cmsNameList.value?.first()?.let { name ->
                mutableListOf(BaseMultiEntity(0, CmsObject(JSONObject(name.jsonMap))))
            } ?: mutableListOf()
        }
        // Page selections in the header are forwarded to onResultItemSelect.
        headerItem = CmsFactory.createInfoHeader(dataList, false, coreVM.rawImageUri.value.toString(), TAG) {
            onResultItemSelect(it)
        }
        (headerItem.item as InfoHeaderItem).probabilities = coreVM.probabilityList.value
    }

    /**
     * Rebuilds the whole list for one candidate. For a name, the final order is header, custom
     * name card, breed mix (when shown), then the generated result sections. For null, it is the
     * header above a no-match item.
     */
    private fun bindData(cmsName: CmsName?) {

        rv.reset()

        if(cmsName != null){
            vm.cmsName = cmsName

            val cmsObject = vm.cmsObject

            // The generated page contains its own name card, which is swapped out below.
            rv.createResultPage(cmsObject, null, null, false, TAG)

            val nameCard = CmsNameCardItem(cmsName, TAG)

            // replace the generated name card (type 1) with the custom one (type 1001)
            val index = rv.layoutDataList.withIndex().first {
                it.value.itemType == CmsItemType.TYPE_NAME_CARD
            }.index
            if (index in 0 until rv.layoutDataList.size) {
                rv.layoutDataList.removeAt(index)
            }

            // Inserted at 0 first; the header inserted later at 0 pushes it to index 1.
            rv.insert(0, CmsMultiEntity(CustomCmsItemType.TYPE_CUSTOM_NAME_CARD, cmsName.name.preferredName, nameCard))

            if (BaseConstants.SHOW_BREED_MIX) {
                // Shown only when both names and probabilities are loaded; toList copies them so
                // the item keeps the lists as they were at bind time.
                if (coreVM.cmsNameList.value != null && coreVM.probabilityList.value != null) {
                    val cmsNameList = coreVM.cmsNameList.value!!.toList()
                    val probabilityList = coreVM.probabilityList.value!!.toList()
                    val  onNameClick = { cmsNameId: String ->
                        DetailActivity.startByCmsNameId(context, cmsNameId)
                    }
                    val breedMixItem = BreedMixItem(cmsNameList, probabilityList, TAG, onNameClick)
                    // Index 1 places it right under the name card; after the header insert it ends
                    // up at index 2.
                    rv.insert(1, CmsMultiEntity(CustomCmsItemType.TYPE_CUSTOM_BREED_MIX, "Breed Mix", breedMixItem))
                }
            }

            // The header title follows whichever candidate is being shown.
            headerItem.title = cmsName.name.preferredName

            headerItem.apply {
                rv.insert(0, this)
            }

        }else{
            rv.addItem(CmsFactory.createNoMatch())

            rv.insert(0, headerItem)
        }
        rv.show()

        // Run after every rebuild so the items in the new list get their click handlers.
        setRVItemClickListener()
    }

    /**
     * Each handler is attached only if an item of that type exists in the current list; missing
     * types are skipped through the safe calls.
     */
    override fun setRVItemClickListener(){
        // type 0: info header
        rv.getItemByType(CmsItemType.TYPE_INFO_HEADER)?.item?.apply {
            if(this is InfoHeaderItem){
                rawClick = object : ClickListener<Int> {
                    override fun onClick(view: View, t: Int) {
                        path?.let {
                            ImageViewerFragment.open(context, arrayListOf(it), 0)
                        }
                    }
                }
                imageClick = object : ClickListener<Int> {
                    override fun onClick(view: View, t: Int) {
                        // Opens the comparison at index 0, the slot used by the header image.
                        onFlowerImageToCompareClick(vm.cmsObject.matchedSimilarImages, coreVM.rawImageUri.value.toString(), 0)
                    }
                }
                confirmClick = object : ClickListener<Int> {
                    override fun onClick(view: View, t: Int) {
                        // t is the header page index into cmsNameList; an index outside the list
                        // is ignored by getOrNull.
                        coreVM.cmsNameList.value?.getOrNull(t)?.let { sendConfirmRequest(it) }
                    }
                }
            }
        }

        // type 2: image list
        rv.getItemByType(CmsItemType.TYPE_IMAGES)?.item?.apply {
            if(this is FlowerImagesItem){
                imageClick = object : ClickListener<Int> {
                    override fun onClick(view: View, t: Int) {
                        // Shifted by one because index 0 belongs to the header image. For example,
                        // the third image (t=2) opens at index 3.
                        onFlowerImageToCompareClick(vm.cmsObject.matchedSimilarImages, coreVM.rawImageUri.value.toString(), t + 1)
                    }
                }
            }
        }

        // type 8: no match; the name the user gives is the item's own
        rv.getItemByType(CmsItemType.TYPE_NO_MATCH)?.item?.apply {
            if(this is NoMatchItem){
                suggestNameClick = object : ClickListener<Any> {
                    override fun onClick(view: View, t: Any?) {
                        DialogUtil.showSuggestName(view.context, object : OnSuggestNameListener {
                            override fun onSuggestName(name: String) {
                                // The typed name goes to the view model as the item's custom name.
                                coreVM.updateItemCustomName(name)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onResultItemSelect(position: Int) {
        // Repeated selection of the same page does nothing, which also stops the header's own
        // notify calls from looping back into a rebind.
        if(oldPosition == position){
            return
        }

        oldPosition = position

        if(!vm.isSample) {
            // Hides the floating buttons on the page one past the last candidate. For example,
            // with 3 names, position 3 hides them. A null list compares against -1, so they stay
            // visible. Sample mode always shows them.
            if (position == (coreVM.cmsNameList.value?.size ?: -1)) {
                ll_floating_btn_container.visibility = View.GONE
            } else {
                ll_floating_btn_container.visibility = View.VISIBLE
            }
        }else{
            ll_floating_btn_container.visibility = View.VISIBLE
        }

        val headerAdapter = (headerItem.item as InfoHeaderItem).vpAdapter

        // Refreshes the previous target page with payload 1 before targetIndex is overwritten.
        headerAdapter.notifyItemChanged(coreVM.targetIndex, 1)

        // Updated before currentCmsName is read and bindData runs.
        coreVM.targetIndex = position

        val cmsName = coreVM.currentCmsName
        headerAdapter.currentPosition = position
        headerAdapter.notifyItemChanged(position, 1)

        bindData(cmsName)
    }

    /**
     * Resets the shared view model and then closes; both confirm outcomes end here.
     */
    fun quitPage() {
        coreVM.reset()
        finish()
    }

    override fun goBack() {
        // Posts IdentifyItemEvent before closing the page.
        EventBus.getDefault().post(IdentifyItemEvent())
        finish()
    }

    /**
     * Restarts capture only when hosted in CoreActivity; otherwise nothing happens.
     */
    override fun retake() {
        (activity as? CoreActivity)?.apply {
            CoreActivity.start(this)
            this@CmsInfoFragment.finish()
        }
    }

    override fun share() {
        logEvent("Info_Share")
        // Shares only when the current candidate has a preferred name.
        coreVM.currentCmsName?.name?.preferredName?.let {
            ShareUtil.shareItem(context, it)
        }
    }

    override fun getBasicBundle(): Bundle {
        return bundleOf("from" to "Capture","page" to TAG)
    }
    
    override fun addComment(
        userId: Long?,
        itemId: Long?,
        commentId: Long?,
        imageList: List<String>?,
        message: String?
    ) {
    
    }

    override fun addSubscriptions() {
        super.addSubscriptions()

        // Success and failure both hide the progress and quit the page, so a confirm always leaves
        // this screen.
        coreVM.getObservable(ChangeItemCmsNameMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<ChangeItemCmsNameMessage>() {
                override fun success(data: ChangeItemCmsNameMessage) {
                    super.success(data)
                    LogUtils.d("${ChangeItemCmsNameMessage::class.java.simpleName} Requested Successfully!")
                    hideProgress()
                    quitPage()
                }
    
                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("${ChangeItemCmsNameMessage::class.java.simpleName} Requested Failed!", e?.message)
                    hideProgress()
                    quitPage()
                }
            })
        })

        // Responses to image URL updates are only logged; the page state does not change.
        coreVM.getObservable(UpdateItemOriginalImageUrlMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<UpdateItemOriginalImageUrlMessage>() {
                override fun success(data: UpdateItemOriginalImageUrlMessage) {
                    super.success(data)
                    LogUtils.d("${UpdateItemOriginalImageUrlMessage::class.java.simpleName} Requested Successfully!")
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("${UpdateItemOriginalImageUrlMessage::class.java.simpleName} Requested Failed!", e?.message)
                }
            })
        })
    }

    /**
     * The candidate's uid is sent as the global base key. The progress shown here stays up until
     * the ChangeItemCmsNameMessage observer hides it.
     */
    private fun sendConfirmRequest(cmsName: CmsName) {
        val uuid = coreVM.uuid
        val globalBaseKey = cmsName.uid
        val preferredName = cmsName.name.preferredName
        coreVM.confirmItem(uuid, globalBaseKey, preferredName)
        showProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged after the superclass teardown, once the fragment is destroyed.
        logEvent("Info_Close")
    }
}
