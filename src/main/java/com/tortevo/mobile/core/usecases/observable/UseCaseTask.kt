package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.TortevoApplication

/** A piece of background work run by a task use case. */
interface UseCaseTask {
    fun execute(context: TortevoApplication)
}
