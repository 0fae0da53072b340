package com.tortevo.mobile.virtual_classes.list.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

interface IVirtualClassesListUsecase {
    /** One page (from 0) of all programs. */
    fun getPrograms(observer: UseCaseObserver<List<VirtualClassesProgram>>, page: Int)
}

class VirtualClassesListUsecase(
    private val coroutineScope: CoroutineScope,
    private val networkProvider: Provider<NetworkInfo>,
    private val api: VirtualClassesApi
) : IVirtualClassesListUsecase {
    override fun getPrograms(observer: UseCaseObserver<List<VirtualClassesProgram>>, page: Int) =
        coroutineScope.runWithCoroutine(observer) { observer.onData(networkProvider.runAsyncAwait { api.getPrograms(page, PAGE_SIZE) }) }

    companion object {
        const val PAGE_SIZE = 10
    }
}
