/*
 * Pages through homepage wallpapers with the shared paging flow and no page limit, so loading
 * stops only when a page comes back empty. like sends a collect request for one wallpaper, then
 * updates that object in place and publishes the result.
 */
package com.zaldanor.android.picturexx.splash.vm.gallery

import androidx.lifecycle.MutableLiveData

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.repository.GalleryRepository
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class WallpapersViewModel : PageableViewModel<GetHomepagesMessage, Homepage>() {
    val selectedPosition = MutableLiveData<Int>()

    override fun loadData(page: Int): Observable<Resource<GetHomepagesMessage>> {
        return GalleryRepository.instance.getHomePages(page)
    }

    override fun parseData(data: GetHomepagesMessage?): List<Homepage>? {
        return data?.homepages
    }

    override fun getApiClass(): Class<GetHomepagesMessage> {
        return GetHomepagesMessage::class.java
    }

    override fun getItemClass(): Class<Homepage> {
        return Homepage::class.java
    }

    override fun getItemId(item: Homepage): Any {
        return item.homepageId
    }

    /**
     * Returns the subscription so the caller can dispose of it. The wallpaper object itself is
     * changed, so any list already holding it sees the new state.
     */
    fun like(wallpaper: Homepage) : Disposable{
       return GalleryRepository.instance.collect(wallpaper.homepageId.toString(), CollectType.TypeHomepage)
            .subscribe({ result ->
                wallpaper.collected = result.data?.isCollected == true
                // The count follows the server's answer: a collected reply adds 1, and any other
                // reply removes 1.
                wallpaper.collectCount += if (wallpaper.collected) 1 else -1
                getObservable<CollectMessage>(CollectMessage::class.java).value = result
            }, {
                ErrorHandler.handleError<CollectMessage>(it)
            })
    }
}
