package com.tortevo.mobile.findaclass2.widget.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

/** The classes one tab of the widget lists. */
interface IClassesTabWidgetUseCase {
    fun loadClasses(observer: UseCaseObserver<List<CanonicalClass>>): Subscription
}
