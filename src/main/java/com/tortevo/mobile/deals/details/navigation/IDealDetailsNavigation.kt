/*
 * Leaves the deal details screen through its single goBack step.
 */
package com.tortevo.mobile.deals.details.navigation

interface IDealDetailsNavigation {
    fun goBack()
}
