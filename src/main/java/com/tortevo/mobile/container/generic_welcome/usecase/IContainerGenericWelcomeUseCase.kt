package com.tortevo.mobile.container.generic_welcome.usecase

import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IContainerGenericWelcomeUseCase {
    fun loadWelcomeConfig(observer: UseCaseObserver<ContainerWelcomeConfig>)

    /** Reports null when no brand has a club of this name or code. */
    fun findBrand(nameOrCode: String, observer: UseCaseObserver<BrandInfo?>)
}
