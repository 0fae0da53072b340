package com.tortevo.mobile.adoption_reporting.usecase

interface IAdoptionReportingUseCase {
    /** Reports that the user used [feature]. */
    fun reportFeatureUsed(feature: String)
}
