package com.tortevo.mobile.analysis

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.waitFor
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset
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
    fun showsTheBioAgeFromTheServerAndOpensTheAnalysis() {
        backend.signIn("anna@example.com", "anna123")
        val widget = AnalysisDashboardWidget.newInstance("analysis")
        val activity = host(widget)
        val bioAge = activity.findViewById<TextView>(R.id.bio_age)!!
        waitFor { bioAge.isShown }
        val expected = Period.between(LocalDate.parse("1990-05-14"), LocalDate.now(ZoneOffset.UTC)).years - 3
        assertEquals("$expected years", bioAge.text.toString())
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.person)!!.drawable)
        widget.requireView().performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val home = Robolectric.buildActivity(AnalysisHomeActivity::class.java, intent).setup().get()
        assertEquals("$expected years", home.findViewById<TextView>(R.id.analysis_bio_age)!!.text.toString())
    }

    @Test
    fun withoutMeasurementsTheWidgetSaysSoInsteadOfAnAge() {
        backend.signIn("guest@example.com", "guest")
        val activity = host(AnalysisDashboardWidget.newInstance("analysis"))
        val error = activity.findViewById<TextView>(R.id.error)!!
        waitFor { error.isShown }
        assertTrue(error.isShown)
        assertFalse(activity.findViewById<TextView>(R.id.bio_age)!!.isShown)
    }
}
