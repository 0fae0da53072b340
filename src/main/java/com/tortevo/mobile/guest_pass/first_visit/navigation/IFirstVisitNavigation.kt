package com.tortevo.mobile.guest_pass.first_visit.navigation

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval

interface IFirstVisitNavigation {
    fun goBackToGuestPassSetupScreen(interval: FirstVisitTimeInterval)
}
