package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.TortevoApplication

interface UseCaseTask {
    fun execute(context: TortevoApplication)
}
