/*
 * Reads the bio age kept in the signed-in user's preferences and shows it as one padded text
 * formatted by getLayerBioAgeText. No network call is made and nothing refreshes the screen, so it
 * shows whatever value was stored when it opened.
 */
package com.tortevo.mobile.analysis.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.getLayerBioAgeText
import com.tortevo.mobile.core.TortevoApplication

/** The analysis home screen in its plainest form: the bio age the analysis widget last loaded. */
class AnalysisHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.analysis)
        // get() returns null when no bio age has been stored yet.
        val bioAge = BioAgeUseCase.keptBioAge(this, TortevoApplication.getComponent().objectMapper()).get()
        setContentView(TextView(this).apply {
            id = R.id.analysis_bio_age
            setPadding(48, 48, 48, 48)
            // Any null link in the chain, from the stored state down to value, passes null to
            // getLayerBioAgeText.
            text = getLayerBioAgeText(this@AnalysisHomeActivity, bioAge?.data?.totalDetails?.totalBioAge?.value)
        })
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AnalysisHomeActivity::class.java)
    }
}
