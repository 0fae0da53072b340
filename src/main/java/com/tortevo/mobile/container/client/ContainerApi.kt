package com.tortevo.mobile.container.client

import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig
import com.tortevo.mobile.container.load.model.BrandInfo

/** The container's server calls: the welcome texts and the brand lookup by a club's name or code. */
interface ContainerApi {
    fun getContainerWelcomeConfig(brandId: String, locale: String): ContainerWelcomeConfig

    /** The brand of the club with this name or code; null when none has it. */
    fun findBrand(nameOrCode: String): BrandInfo?
}
