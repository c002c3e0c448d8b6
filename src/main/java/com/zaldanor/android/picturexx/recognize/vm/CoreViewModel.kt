package com.zaldanor.android.picturexx.recognize.vm

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemCustomNameMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.picturexx.generatedAPI.kotlinAPI.recognize.Location
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.zaldanor.base.repository.ConfigRepository
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.AppServerConnector
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.ui.ImageUtils
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.min

/**
 * State of one capture: the photo (raw, cropped, the small upload copy), the recognition result
 * (names, probabilities, item id) and the candidate the result page shows.
 */
class CoreViewModel : BaseViewModel() {
    val rawImageUri = MutableLiveData<Uri>()
    val cropImageUri = MutableLiveData<Uri>()
    var smallImageFile: File? = null
    var isSample: Boolean = false
    val cmsNameList = MutableLiveData<List<CmsName>>()
    val probabilityList = MutableLiveData<List<Double>>()
    var uuid: Long = 0L
    var sampleImageUrl: String? = null
    var targetIndex: Int = 0

    /** Free identifications of a non-VIP user (app config identify_base_times_to_buy_vip); null while unknown. */
    val identifyLimit = MutableLiveData<Int?>()

    @Suppress("DEPRECATION")
    fun loadIdentifyLimit() {
        ConfigRepository.instance.getAppConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({ identifyLimit.postValue(it.data?.identifyBaseTimesToBuyVip) }, { })
    }

    val currentCmsName: CmsName?
        get() = cmsNameList.value?.getOrNull(targetIndex)

    /** An album photo passes the location of its EXIF data (0.0 where it has none); the camera passes none. */
    fun uploadItemToRecognize(file: File, photoFrom: PhotoFrom, latitude: Double? = null, longitude: Double? = null): LiveData<Resource<RecognizeMessage>> {
        val shootLocation = if (latitude != null && longitude != null && !(latitude == 0.0 && longitude == 0.0)) Location(latitude, longitude) else null
        return request(
            RecognizeMessage::class.java,
            ItemRepository.instance.uploadItemToSaveMethod(file, photoFrom, null, shootLocation, null, null)
        )
    }

    fun uploadSampleItemToRecognize(): LiveData<Resource<RecognizeSampleMessage>> {
        return request(RecognizeSampleMessage::class.java, ItemRepository.instance.uploadSampleItemToSaveMethod())
    }

    fun confirmItem(itemUuid: Long, cmsNameId: String, preferredName: String?): LiveData<Resource<ChangeItemCmsNameMessage>> {
        return request(ChangeItemCmsNameMessage::class.java, ItemRepository.instance.confirmItemMethod(itemUuid, cmsNameId, preferredName.orEmpty()))
    }

    /** Names the item of the last recognition; with no candidates its id is only in the recognition's answer (uuid is set with names); a sample's is uuid. */
    fun updateItemCustomName(name: String): LiveData<Resource<UpdateItemCustomNameMessage>> {
        val itemId = if (isSample) uuid else getObservable(RecognizeMessage::class.java).value?.data?.itemId ?: uuid
        return request(
            UpdateItemCustomNameMessage::class.java,
            AppServerConnector.sendMessage(UpdateItemCustomNameMessage(itemId.toString(), "", name))
        )
    }

    fun uploadItemOriginalImage(itemUuid: Long, imageUrl: String): LiveData<Resource<UpdateItemOriginalImageUrlMessage>> {
        return request(
            UpdateItemOriginalImageUrlMessage::class.java,
            ItemRepository.instance.uploadItemOriginalImageMethod(itemUuid, imageUrl)
        )
    }

    /** Scales the photo down so that it fits the upload size; a smaller photo is kept as it is. */
    fun scaleImage(bitmap: Bitmap): Bitmap? {
        val ratio = min(
            1f,
            min(
                AppViewModel.instance.uploadWidth / bitmap.width,
                AppViewModel.instance.uploadHeight / bitmap.height
            )
        )
        return if (ratio >= 1f) bitmap else ImageUtils.scale(bitmap, ratio, ratio)
    }

    fun reset() {
        rawImageUri.value = null
        cropImageUri.value = null
        smallImageFile = null
        isSample = false
        cmsNameList.value = null
        probabilityList.value = null
        uuid = 0L
        sampleImageUrl = null
        targetIndex = 0
    }
}
