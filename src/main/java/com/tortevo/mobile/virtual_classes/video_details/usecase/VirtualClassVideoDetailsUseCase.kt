/*
 * Fetches a video's details, sets whether it is on the user's list, and records plays, each in a
 * coroutine on the given scope with the result handed to the observer. The first two go through
 * the network provider to the API, while markAsPlayed only writes to the local video DAO.
 */
package com.tortevo.mobile.virtual_classes.video_details.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

interface IVirtualClassVideoDetailsUseCase {
    fun getVideoDetails(observer: UseCaseObserver<VirtualClassesVideoDetailsArguments>, videoId: String)

    /** Answers whether the video is on the list afterwards. */
    fun setVideoInMyList(observer: UseCaseObserver<Boolean>, videoId: String, inList: Boolean)

    /** Keeps the video on this device as played now: the landing's recent videos. */
    fun markAsPlayed(observer: UseCaseObserver<Unit>, video: VirtualClassesVideo)
}

class VirtualClassVideoDetailsUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkProvider: Provider<NetworkInfo>,
    private val api: VirtualClassesApi,
    private val videoDAO: VirtualClassesVideoDAO
) : IVirtualClassVideoDetailsUseCase {

    override fun getVideoDetails(observer: UseCaseObserver<VirtualClassesVideoDetailsArguments>, videoId: String) =
        coroutineScope.runWithCoroutine(observer) { observer.onData(networkProvider.runAsyncAwait { api.getVideoDetails(videoId) }) }

    /**
     * inList is the state asked for; the Boolean handed on is what the API returns.
     */
    override fun setVideoInMyList(observer: UseCaseObserver<Boolean>, videoId: String, inList: Boolean) =
        coroutineScope.runWithCoroutine(observer) { observer.onData(networkProvider.runAsyncAwait { api.setVideoInMyList(videoId, inList) }) }

    override fun markAsPlayed(observer: UseCaseObserver<Unit>, video: VirtualClassesVideo) =
        coroutineScope.runWithCoroutine(observer) { observer.onData(videoDAO.insert(video.copy(lastPlayed = System.currentTimeMillis()))) }
}
