/*
 * Loads a program with its videos, and adds it to or removes it from the user's list. Each call
 * sends the API result to the observer. All three go through run, which starts the work with
 * runWithCoroutine in the given scope and makes the API call inside runAsyncAwait on the network
 * provider.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

interface IVirtualClassesProgramDetailsUsecase {
    fun getProgramDetails(observer: UseCaseObserver<VirtualClassesProgramWithVideos>, programId: String)

    /** Answers whether the program is on the list afterwards. */
    fun addProgramToMyList(observer: UseCaseObserver<Boolean>, programId: String)

    fun removeProgramFromMyList(observer: UseCaseObserver<Boolean>, programId: String)
}

class VirtualClassesProgramDetailsUsecase(
    private val coroutineScope: CoroutineScope,
    private val networkProvider: Provider<NetworkInfo>,
    private val api: VirtualClassesApi
) : IVirtualClassesProgramDetailsUsecase {

    override fun getProgramDetails(observer: UseCaseObserver<VirtualClassesProgramWithVideos>, programId: String) =
        run(observer) { api.getProgramDetails(programId) }

    override fun addProgramToMyList(observer: UseCaseObserver<Boolean>, programId: String) =
        run(observer) { api.setProgramInMyList(programId, true) }

    /**
     * Same API call as adding, with false.
     */
    override fun removeProgramFromMyList(observer: UseCaseObserver<Boolean>, programId: String) =
        run(observer) { api.setProgramInMyList(programId, false) }

    /**
     * block is a suspend lambda so each API call can be passed in directly; the value it returns
     * is what onData receives, such as the Boolean from setProgramInMyList.
     */
    private fun <T> run(observer: UseCaseObserver<T>, block: suspend () -> T) =
        coroutineScope.runWithCoroutine(observer) { observer.onData(networkProvider.runAsyncAwait { block() }) }
}
