/*
 * Checks the analysis dashboard widget in two states of its intro. host adds the widget to a bare
 * FragmentActivity with commitNow, so the widget's views exist when the test searches them. The
 * first test goes through the intro, then shows the biological age from the server and follows it
 * to the analysis home screen. The second test marks the intro as done in preferences and checks
 * the message shown to a user with no measurements.
 */
package com.tortevo.mobile.analysis

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.waitFor
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalysisWidgetTest {

    @get:Rule
    val backend = ServerRule()

    private fun host(widget: AnalysisDashboardWidget): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        return activity
    }

    @Test
    fun showsTheIntroThenTheBioAgeFromTheServerAndOpensTheAnalysis() {
        val user = backend.signIn("anna@example.com", "anna123")
        val component = TortevoApplication.getComponent()
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
        val intro = host(AnalysisDashboardWidget.newInstance("analysis"))
        val introButton = intro.findViewById<TextView>(R.id.intro_button)!!
        waitFor { introButton.isShown }
        assertTrue(introButton.isShown)
        introButton.performClick()
        assertEquals(AnalysisHomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // A new instance in a new host. After the intro click it is expected to show the age
        // instead of the intro.
        val widget = AnalysisDashboardWidget.newInstance("analysis")
        val activity = host(widget)
        val bioAge = activity.findViewById<TextView>(R.id.bio_age)!!
        waitFor { bioAge.isShown }
        // Full years from the birth date to today in UTC, minus 3; a user who has turned 35 is
        // expected to see 32 years.
        val expected = Period.between(LocalDate.parse("1990-05-14"), LocalDate.now(ZoneOffset.UTC)).years - 3
        assertEquals("$expected years", bioAge.text.toString())
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.person)!!.drawable)
        // A click on the widget's root view starts the analysis home screen, which must show the
        // same age.
        widget.requireView().performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val home = Robolectric.buildActivity(AnalysisHomeActivity::class.java, intent).setup().get()
        assertEquals("$expected years", home.findViewById<TextView>(R.id.analysis_bio_age)!!.text.toString())
    }

    @Test
    fun withoutMeasurementsTheWidgetSaysSoInsteadOfAnAge() {
        backend.signIn("guest@example.com", "guest")
        // commit writes the flag synchronously, before the widget is hosted, so the widget skips
        // the intro.
        PreferenceUtils.getAuthPreferences(TortevoApplication.getInstance()).edit().putString("ANALYSIS_WIDGET_INTRO_WAS_PROCESSED", "true").commit()
        val activity = host(AnalysisDashboardWidget.newInstance("analysis"))
        val error = activity.findViewById<TextView>(R.id.error)!!
        waitFor { error.isShown }
        assertTrue(error.isShown)
        assertFalse(activity.findViewById<TextView>(R.id.bio_age)!!.isShown)
    }
}
