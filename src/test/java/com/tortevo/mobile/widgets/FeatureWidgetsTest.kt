package com.tortevo.mobile.widgets

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.support.feedbacktopics.SupportActivity
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard widgets of the support, social and workouts features, hosted as the dashboard hosts them. */
@RunWith(RobolectricTestRunner::class)
class FeatureWidgetsTest {

    @get:Rule
    val backend = ServerRule()

    /** Signs the user in, stores their club's features as the dashboard does, and adds the widget to a plain activity. */
    private fun host(username: String, password: String, widget: Fragment): FragmentActivity {
        val user = backend.signIn(username, password)
        val component = TortevoApplication.getComponent()
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper())
                .getFeatures(user).map { FeatureFactory.fromDTO(it) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        return activity
    }

    private fun <T : View> FragmentActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun TextView.lockIcon() = compoundDrawablesRelative[2]

    @Test
    fun supportWidgetRequestsSupportAndOpensTheClubChat() {
        val activity = host("anna@example.com", "anna123", SupportDashboardWidget.newInstance("feedback"))
        val title = activity.view<TextView>(R.id.support_title)
        assertEquals("Support", title.text.toString())
        assertNull(title.lockIcon())
        activity.view<View>(R.id.request_support).performClick()
        assertEquals(SupportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.view<View>(R.id.chat).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://chat.riverside-fitness.example/members", chat.dataString)
    }

    @Test
    fun lockedSupportWithoutChatUrlShowsTheLockAndNoChat() {
        val activity = host("guest@example.com", "guest", SupportDashboardWidget.newInstance("feedback"))
        assertNotNull(activity.view<TextView>(R.id.support_title).lockIcon())
        assertEquals(View.GONE, activity.view<View>(R.id.chat).visibility)
    }

    @Test
    fun socialWidgetSwitchesFeedsAndSeesAll() {
        val activity = host("anna@example.com", "anna123", SocialDashboardWidget.newInstance("social"))
        val pager = activity.view<ViewPager>(R.id.viewpager)
        assertNull(activity.view<TextView>(R.id.social_title).lockIcon())
        assertEquals(0, pager.currentItem)
        activity.view<View>(R.id.my_tab).performClick()
        assertEquals(1, pager.currentItem)
        activity.view<View>(R.id.social_tab).performClick()
        assertEquals(0, pager.currentItem)
        activity.view<View>(R.id.see_all).performClick()
        assertEquals(SocialFeedTabbedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockedSocialFeatureShowsTheLock() {
        val activity = host("guest@example.com", "guest", SocialDashboardWidget.newInstance("social"))
        assertTrue(activity.view<TextView>(R.id.social_title).lockIcon() != null)
    }
}
