package com.tortevo.mobile.findaclass2.start.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass.model.Schedule

/** The schedule of the user's home club. */
interface IClassScheduleUseCase {
    fun loadSchedule(observer: UseCaseObserver<Schedule>): Subscription
}
