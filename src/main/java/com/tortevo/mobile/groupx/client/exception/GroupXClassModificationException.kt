/*
 * Maps a generic TortevoException from a failed class modification onto a typed subclass chosen by
 * its error cause string, so callers can catch each failure separately. The companion's factory
 * compares the cause against prefixed reason keys and wraps the original exception in the matching
 * subclass. The booking-conflict case also pulls the conflicting class name from the error body's
 * JSON. Causes that match nothing come back as the same exception, unchanged.
 */
package com.tortevo.mobile.groupx.client.exception

import com.tortevo.mobile.core.exception.TortevoException
import kotlin.jvm.Throws
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor means only the nested classes below can extend it, which keeps the set
 * of typed failures closed.
 */
abstract class GroupXClassModificationException private constructor(ex: TortevoException) : TortevoException(ex) {

    class LackOfProductException(ex: TortevoException) : GroupXClassModificationException(ex)

    class NoFreeSpotsException(ex: TortevoException) : GroupXClassModificationException(ex)

    class OverlappedException(ex: TortevoException) : GroupXClassModificationException(ex)

    class UserAlreadyAttendeeException(ex: TortevoException) : GroupXClassModificationException(ex)

    class UserNotAttendeeException(ex: TortevoException) : GroupXClassModificationException(ex)

    class UserAlreadyInWaitlistException(ex: TortevoException) : GroupXClassModificationException(ex)

    class UserNotInWaitListException(ex: TortevoException) : GroupXClassModificationException(ex)

    /**
     * className is the class the user already holds a booking for, read from data.class in the
     * error body, and is empty when that is absent.
     */
    class UserAlreadyBookedForAnotherClassException(ex: TortevoException,
                                                    val className: String) : GroupXClassModificationException(ex)

    class NoFreeWaitlistSpotsException(ex: TortevoException) : GroupXClassModificationException(ex)

    class PartnerRestrictionException(ex: TortevoException) : GroupXClassModificationException(ex)

    companion object {

        private const val CAUSE_ROOT = "groupXClassModificationFailed"

        private const val LACK_OF_PRODUCT = "lackOfProduct"
        private const val NO_FREE_SPOTS = "noFreeSpots"
        private const val OVERLAPPED = "overlapped"
        private const val USER_ALREADY_ATTENDEE = "userAlreadyAttendee"
        private const val USER_NOT_ATTENDEE = "userNotAttendee"
        private const val USER_ALREADY_IN_WAITLIST = "userAlreadyInWaitlist"
        private const val USER_NOT_IN_WAITLIST = "userNotInWaitlist"
        // Full cause, compared as is without the CAUSE_ROOT prefix
        private const val USER_ALREADY_BOOKED_FOR_ANOTHER_CLASS = "externalServiceFailure.409"
        private const val NO_FREE_WAITLIST_SPOTS = "noFreeWaitlistSpots"
        private const val PARTNER_RESTRICTION = "partnerRestriction"

        @Throws(JSONException::class)
        @JvmStatic
        fun fromTortevoException(ex: TortevoException): TortevoException {
            // A null error or cause matches no branch, since getCauseMsg never yields null, and
            // falls through to else. Example: the cause groupXClassModificationFailed.noFreeSpots
            // becomes a NoFreeSpotsException wrapping ex.
            return when (ex.tortevoError?.cause) {
                getCauseMsg(LACK_OF_PRODUCT) -> LackOfProductException(ex)
                getCauseMsg(NO_FREE_SPOTS) -> NoFreeSpotsException(ex)
                getCauseMsg(OVERLAPPED) -> OverlappedException(ex)
                getCauseMsg(USER_ALREADY_ATTENDEE) -> UserAlreadyAttendeeException(ex)
                getCauseMsg(USER_NOT_ATTENDEE) -> UserNotAttendeeException(ex)
                getCauseMsg(USER_ALREADY_IN_WAITLIST) -> UserAlreadyInWaitlistException(ex)
                getCauseMsg(USER_NOT_IN_WAITLIST) -> UserNotInWaitListException(ex)
                // A body that is not valid JSON throws JSONException out of this method, which is
                // why the method is declared with @Throws.
                USER_ALREADY_BOOKED_FOR_ANOTHER_CLASS ->
                    UserAlreadyBookedForAnotherClassException(ex,
                            JSONObject(ex.tortevoError?.body ?: "")
                                    .optJSONObject("data")?.optString("class") ?: "")
                getCauseMsg(NO_FREE_WAITLIST_SPOTS) -> NoFreeWaitlistSpotsException(ex)
                getCauseMsg(PARTNER_RESTRICTION) -> PartnerRestrictionException(ex)
                else -> ex
            }
        }

        private fun getCauseMsg(causeReason: String) =
                "$CAUSE_ROOT.$causeReason"
    }
}
