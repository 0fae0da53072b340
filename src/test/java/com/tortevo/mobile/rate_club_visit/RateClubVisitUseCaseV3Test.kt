/*
 * Checks the rules the rating use case applies to the class schedule before offering a class. The
 * use case is built directly from its generated factory with the component's services and the
 * preferences' individual entries. The test can therefore change those entries and call
 * shouldDisplayFeedback again. attendClass stores a class for the signed-in user that started a
 * given number of minutes ago.
 */
package com.tortevo.mobile.rate_club_visit

import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitPreferences
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCaseV3
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCaseV3_Factory
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.waitFor
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When the dashboard asks for a rating: the signed-in user's class schedule in the dashboard's database. */
@RunWith(RobolectricTestRunner::class)
class RateClubVisitUseCaseV3Test {

    @get:Rule
    val backend = ServerRule()
    private lateinit var user: UserCredentials
    private lateinit var preferences: RateClubVisitPreferences
    private lateinit var useCase: RateClubVisitUseCaseV3
    private val schedule get() = TortevoApplication.getComponent().dashboardDatabase().classForFeedbackScheduleDAO()

    @Before
    fun setUp() {
        user = backend.signIn("anna@example.com", "anna123")
        val app = TortevoApplication.getInstance()
        val component = TortevoApplication.getComponent()
        preferences = RateClubVisitPreferences(app, component.objectMapper())
        // The preference entries handed over are the same objects the test later sets or deletes.
        // The Provider creates a GroupXApi for the signed-in user each time it is asked.
        useCase = RateClubVisitUseCaseV3_Factory.newInstance(SystemUtils(app), component.brandConfig(), schedule, user,
            preferences.dialogConfig, preferences.checkInDisplayInfo, preferences.decreaseFrequencyCount,
            preferences.appearingFrequency, preferences.optOut, null, app, component.networkInfo(),
            Provider { GroupXApi(component.okHttpClient(), component.objectMapper(), user) },
            component.companiesDao(), component.dashboardDatabase().notificationDao())
    }

    /**
     * minutesAgo becomes milliseconds, so 30 minutes gives a start 1,800,000 ms before now.
     * classSource defaults to 1, the GroupX test passes 0, and the instructor name is left null.
     */
    private fun attendClass(minutesAgo: Long, classSource: Int = 1) = schedule.insert(ClassForFeedback(userUuid = user.uuid,
        title = "Spin 45", startTime = System.currentTimeMillis() - minutesAgo * 60_000, clubId = user.homeClubUuid,
        classId = "gx-101", instructorName = null, classSource = classSource))

    @Test
    fun aPastClassIsOfferedOnceAndNotWithinTheFirstHourTheBlackoutOrAfterOptOut() {
        attendClass(minutesAgo = 30)
        // A class 30 minutes old is too recent to offer, while one 120 minutes old is offered.
        assertFalse(useCase.shouldDisplayFeedback().isAnyFeedbackEnabled())
        attendClass(minutesAgo = 120)
        val offered = useCase.shouldDisplayFeedback().classFeedback!!
        assertEquals("Spin 45", offered.title)
        // Once marked read, that class is not offered again.
        useCase.markFeedbackClassAsRead(offered)
        assertNull(useCase.shouldDisplayFeedback().classFeedback)

        attendClass(minutesAgo = 90)
        // A class 90 minutes old is eligible, but a dialog config stamped with the current time
        // holds it back until the config is deleted.
        preferences.dialogConfig.set(RateClubVisitDialogConfig(System.currentTimeMillis()))
        assertFalse(useCase.shouldDisplayFeedback().isAnyFeedbackEnabled())
        preferences.dialogConfig.delete()
        assertTrue(useCase.shouldDisplayFeedback().isAnyFeedbackEnabled())
        // Setting appearingFrequency to Int.MAX_VALUE stops the offer, and the check itself sets
        // the opt-out flag.
        preferences.appearingFrequency.set(Int.MAX_VALUE)
        assertFalse(useCase.shouldDisplayFeedback().isAnyFeedbackEnabled())
        assertTrue(preferences.optOut.get()!!)
    }

    @Test
    fun aGroupXClassGetsItsInstructorFromTheServer() {
        // classSource 0 with no instructor name, so the use case asks the server for the
        // instructor.
        attendClass(minutesAgo = 120, classSource = 0)
        var updated: ClassForFeedback? = null
        useCase.getClassWithUpdatedInstructor(useCase.shouldDisplayFeedback().classFeedback!!, object : BaseObserver<ClassForFeedback>() {
            override fun onData(data: ClassForFeedback) { updated = data }
        })
        waitFor { updated != null }
        assertEquals("Mara Lind", updated!!.instructorName)
        // The updated name is also stored, so the next offer carries it.
        assertEquals("Mara Lind", useCase.shouldDisplayFeedback().classFeedback!!.instructorName)
    }
}
