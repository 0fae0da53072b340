/*
 * Fetches one page of programs or videos from the API and hands it to the observer. The request
 * runs through runWithCoroutine in the given scope and runAsyncAwait on the network provider.
 */
package com.tortevo.mobile.virtual_classes.list.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListArguments
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

interface IVirtualClassesListUsecase {
    /** One page (from 0) of all programs, or of the programs or videos on the user's list. */
    fun getPage(observer: UseCaseObserver<List<Any>>, myList: VirtualClassesMyListArguments?, page: Int)
}

class VirtualClassesListUsecase(
    private val coroutineScope: CoroutineScope,
    private val networkProvider: Provider<NetworkInfo>,
    private val api: VirtualClassesApi
) : IVirtualClassesListUsecase {
    override fun getPage(observer: UseCaseObserver<List<Any>>, myList: VirtualClassesMyListArguments?, page: Int) =
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(networkProvider.runAsyncAwait {
                // No list arguments means all programs; otherwise showProgramData picks the user's
                // programs over the user's videos.
                when {
                    myList == null -> api.getPrograms(page, PAGE_SIZE)
                    myList.showProgramData -> api.getMyPrograms(page, PAGE_SIZE)
                    else -> api.getMyVideos(page, PAGE_SIZE)
                }
            })
        }

    companion object {
        /**
         * Also read by VirtualClassesListPresenter, where a page shorter than this marks the end
         * of the list.
         */
        const val PAGE_SIZE = 10
    }
}
