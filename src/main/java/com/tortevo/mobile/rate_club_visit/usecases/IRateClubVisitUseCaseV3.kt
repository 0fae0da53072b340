/*
 * Decides whether the rating sheet is due, keeps the class schedule and check-in times, and looks
 * up clubs and classes for the sheet.
 */
package com.tortevo.mobile.rate_club_visit.usecases

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.model.FeedbackDisplayData

/** When the app asks the user to rate a club visit or class (see RateClubVisitUseCaseV3). */
interface IRateClubVisitUseCaseV3 {
    fun shouldDisplayFeedback(): FeedbackDisplayData

    fun markFeedbackClassAsRead(classForFeedback: ClassForFeedback)

    fun cleanupOldClassesFromSchedule()

    fun shouldUpdateBarcodeCheckInTime(): Boolean

    fun shouldUpdateDashboardCheckInTime(): Boolean

    /**
     * A Double, so the blackout may be a fraction of a day.
     */
    fun getActualBlackoutInDays(): Double

    fun getTimeFromLastCheckIn(): Long

    fun getCompanyByUuid(companyUuid: String): Company?

    fun getHomeClub(): Company?

    fun getClassWithUpdatedInstructor(clazz: ClassForFeedback, observer: UseCaseObserver<ClassForFeedback>): Subscription

    fun markRateClubNotificationsRead()
}
