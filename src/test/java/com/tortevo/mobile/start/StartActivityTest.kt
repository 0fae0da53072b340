/*
 * Robolectric tests for where the start screen leads. With no stored user, the buttons start
 * hidden, appear after a delay, and sign in opens the login screen. An intent from createIntent
 * shows them at once and starts nothing. When credentials are saved before launch, the screen
 * moves straight on to the dashboard and finishes.
 */
package com.tortevo.mobile.start

import com.tortevo.mobile.dashboard.ui.DashboardActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.start.ui.StartActivity
import com.tortevo.mobile.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun withoutStoredUserShowsStartScreenAndSignInOpensLogin() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val buttons = activity.findViewById<View>(R.id.buttons_block)!!
        assertEquals(View.INVISIBLE, buttons.visibility)
        // The buttons appear only after the main looper advances two seconds of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, buttons.visibility)
        activity.findViewById<View>(R.id.sign_in)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun createIntentShowsButtonsAtOnceAndMakesRoot() {
        val intent = StartActivity.createIntent(RuntimeEnvironment.getApplication(), true, true)
        // The intent clears the task and starts a new one, so the start screen becomes the task's
        // root.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttons_block)!!.visibility)
        // No stored user is present, so the screen stays put and starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun storedUserMovesOnToDashboard() {
        // Saving a uuid and session id before launch is enough for the screen to skip itself.
        TortevoApplication.getComponent().userCredentialsUseCase()
                .saveUserCredentials(UserCredentials().apply { uuid = "user-1"; sessionId = "session-1" })
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
