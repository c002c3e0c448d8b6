/*
 * Holds a fixed circle radius in pixels and a circle-overlap helper, and fetches nearby items by
 * location. It posts the response, or ErrorHandler's result on failure, to the
 * GetNearbyItemsMessage observable.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import io.reactivex.disposables.Disposable

class ExploreViewModel : BaseViewModel() {
    val radius = ViewUtils.dp2px(28f)

    /**
     * Returns the share of one circle's area covered by a second circle of the same radius whose
     * centre is distance pixels away, computed as (θ − sin θ)/π with θ = 2·acos(d/2r). Distance 0
     * gives 1 and distance 2·radius gives 0. Beyond that, acos yields NaN.
     */
    fun calculateRatio(distance: Double): Double {
        val ratio = distance / radius
        val cosX = 2 * Math.acos(ratio / 2)
        val subS = cosX - Math.sin(cosX)
        return subS / Math.PI
    }

    fun getNearbyItems(
        longitude: Double,
        latitude: Double,
        distance: Double,
        scaleLevel: Int,
        page: Int
    ): Disposable {
        return ItemRepository.instance
            .getNearbyItems(longitude, latitude, distance, scaleLevel, page)
            .subscribe({ t ->
                getObservable(GetNearbyItemsMessage::class.java).value = t
            }, { t ->
                getObservable(GetNearbyItemsMessage::class.java).value =
                    ErrorHandler.handleError(t)
            })
    }

}
