/*
 * Shows one text that names the brand passed in its intent. createIntent is how callers supply
 * that brand.
 */
package com.tortevo.mobile.container.load

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.container.load.model.BrandToMigrateData

/** The brand's resource loading, in its plainest form: names the brand whose resources are loaded. */
class LoadBrandResActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws when the extra is missing, so the activity must be started with an
        // intent that carries this key, as createIntent builds.
        val data = intent.getSerializableExtra(EXTRA_BRAND) as BrandToMigrateData
        setContentView(TextView(this).apply {
            text = getString(R.string.loading_brand_S, data.brandIdentifier)
        })
    }

    companion object {
        /**
         * The same key is used for writing and reading the extra, which keeps the two in step.
         */
        private const val EXTRA_BRAND = "brand_to_migrate"

        @JvmStatic
        fun createIntent(context: Context, data: BrandToMigrateData): Intent =
                Intent(context, LoadBrandResActivity::class.java).putExtra(EXTRA_BRAND, data)
    }
}
