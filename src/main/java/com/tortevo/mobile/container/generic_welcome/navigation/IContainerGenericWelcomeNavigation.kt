/*
 * Navigation from the welcome screen once a club's brand is found.
 */
package com.tortevo.mobile.container.generic_welcome.navigation

import com.tortevo.mobile.container.load.model.BrandInfo

interface IContainerGenericWelcomeNavigation {
    fun startLoadBrandResActivity(brandInfo: BrandInfo)
}
