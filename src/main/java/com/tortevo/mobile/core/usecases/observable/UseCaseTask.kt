package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.TortevoApplication

interface UseCaseTask {
    @Throws(Exception::class)
    fun execute(context: TortevoApplication)

    /** How long after a run the launcher skips running an equal task again, in ms. */
    val skipExecutionPeriod: Long get() = 0
}
