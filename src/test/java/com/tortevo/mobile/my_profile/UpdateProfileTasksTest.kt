/*
 * Drives the profile-update tasks against the test server and checks what reaches the server, the
 * client caches and the stored credentials. Each task runs through launch, which hands it to
 * TaskLauncher on a separate thread and returns whatever it threw, so null means nothing was
 * thrown. profile reads the current profile the same way. Before an update the cache gets a marker
 * entry, so the test can see afterwards whether the cache was cleared.
 */
package com.tortevo.mobile.my_profile

import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.task.TaskLauncher
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments
import com.tortevo.mobile.my_profile.task.InvalidOldPasswordException
import com.tortevo.mobile.my_profile.task.NewPasswordMatchesOldPasswordException
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2
import com.tortevo.mobile.server.ApiError
import com.tortevo.mobile.settings.task.UpdateUserProfileTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class UpdateProfileTasksTest {

    @get:Rule
    val backend = ServerRule()

    private val app get() = TortevoApplication.getInstance()

    /** Runs [block] off the main thread, as the app's tasks run, and hands back what it threw. */
    private fun background(block: () -> Unit): Throwable? {
        var error: Throwable? = null
        // The thread is joined before returning, so the caller blocks until block ends, and the
        // join also makes the captured error visible here. Anything thrown is returned instead of
        // escaping the worker thread.
        thread { try { block() } catch (e: Throwable) { error = e } }.join()
        return error
    }

    private fun launch(task: UseCaseTask) = background { TaskLauncher.initTask(app, task, true).launchSync() }

    private fun profile(): UserProfile {
        var profile: UserProfile? = null
        background { profile = app.loadUserProfile() }
        // If loadUserProfile threw, background swallowed it and profile stays null, so this fails
        // with a NullPointerException rather than the original error.
        return profile!!
    }

    @Test
    fun profileIsSentThenUnitsClearCachesTheNewClubsLogoIsKeptAndCredentialsAndFeaturesFollow() {
        backend.signIn("anna@example.com", "anna123")
        // A marker entry: the successful update below must empty the cache, while the failed
        // password changes in the next test must leave it in place.
        CacheStrategy.cache["getFeedbackTopics"] = "kept"
        val profile = profile().apply { firstname = "Annie"; measurementUnit = "IMPERIAL"; homeClubUuuid = HILLTOP }
        assertNull(launch(UpdateUserProfileTaskV2(UpdateProfileTaskArguments(profile))))
        val anna = backend.server.data.find("users", "username", "anna@example.com")
        // Reads the three server fields in order and compares them as one list, so a mismatch
        // shows all three values at once.
        assertEquals(listOf("Annie", "IMPERIAL", HILLTOP), listOf("firstName", "measurementUnit", "homeClubUuid").map { anna.path(it).asText() })
        assertTrue(CacheStrategy.cache.isEmpty())
        // After the home club changes, the stored logo URL preference points at the new club's
        // logo.
        assertEquals("https://cdn.example/logos/hilltop.png", TortevoApplication.getComponent().homeClubLogoUrlPreference().get())
        val user = app.lastUsedUserCredentials!!
        assertEquals(listOf("IMPERIAL", HILLTOP), listOf(user.measurementUnit, user.homeClubUuid))
        assertTrue(TortevoApplication.getComponent().featureRepository().isFeatureEnabled("guestPass"))
        // A freshly loaded profile also carries the new first name, not just the copy the test
        // edited.
        assertEquals("Annie", profile().firstname)
        backend.signIn("anna@example.com", "anna123")
    }

    @Test
    fun passwordChangeErrorsMapToTheirExceptionsNothingIsClearedAndThePasswordsStayOutOfTheAddress() {
        val user = backend.signIn("anna@example.com", "anna123")
        CacheStrategy.cache["getFeedbackTopics"] = "kept"
        val profile = profile()
        // Old and new password are equal, so the task fails with
        // NewPasswordMatchesOldPasswordException.
        assertTrue(launch(UpdateUserProfileTaskV2(UpdateProfileTaskArguments(profile, "anna123", "anna123"))) is NewPasswordMatchesOldPasswordException)
        // Notes where the passwords came and answers as the server does for a wrong old password.
        val sent = mutableListOf<String>()
        // Replaces this user's profile PUT route. Each request adds its query parameter names and
        // then the body's oldPassword. A request with no query string and the old password "wrong"
        // therefore leaves exactly ["wrong"].
        backend.server.router.add("PUT", "/np/exerciser/${user.uuid}/profile") { q ->
            sent += q.query.keys + q.body.path("oldPassword").asText()
            // The ApiError names the oldPassword field as invalid, and the task turns it into
            // InvalidOldPasswordException.
            throw ApiError(400, "badRequest", "wrong old password", "oldPassword", "invalid")
        }
        assertTrue(launch(UpdateUserProfileTaskV2(UpdateProfileTaskArguments(profile, "wrong", "new-secret"))) is InvalidOldPasswordException)
        // Exactly one request was made, with no query parameters, and the old password travelled
        // only in the body.
        assertEquals(listOf("wrong"), sent)
        // After both failures the marker is still cached and the server's stored password is
        // unchanged.
        assertEquals("kept", CacheStrategy.cache["getFeedbackTopics"])
        assertEquals("anna123", backend.server.data.find("users", "username", "anna@example.com").path("password").asText())
    }

    @Test
    fun emailPreferencesAreSentAndTheUserSignsInAgainUnderTheirLoginId() {
        backend.signIn("anna@example.com", "anna123")
        val profile = profile().apply { emailPreference.emailChallengeNotice = true }
        TortevoApplication.getComponent().userProfileRepository().saveProfile(profile)
        // The task is built from a preference type alone, so the edited profile is saved to the
        // repository first for the task to send.
        val task = UpdateUserProfileTask(UserProfile.PreferenceType.PREFERENCE_EMAIL)
        assertNull(launch(task))
        // A null from launch only means nothing was thrown. The task's finished event carries its
        // own error, which must also be null.
        assertNull((task.taskFinishedEvent as UpdateUserProfileTask.FinishedEvent).error)
        val anna = backend.server.data.find("users", "username", "anna@example.com")
        assertEquals(true, anna.path("emailPreference").path("emailChallengeNotice").asBoolean())
        // The stored credentials afterwards use the login email as the username.
        assertEquals("anna@example.com", app.lastUsedUserCredentials!!.username)
    }

    private companion object {
        const val HILLTOP = "c1a0b2d3-0000-4000-8000-000000000002"
    }
}
