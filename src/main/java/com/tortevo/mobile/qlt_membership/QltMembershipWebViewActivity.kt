/*
 * Shows one full-screen web view on the membership-options feature's URL, which is looked up in
 * the app's feature repository each time the activity is created.
 */
package com.tortevo.mobile.qlt_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.BaseWebViewFeature
import com.tortevo.mobile.webview.BaseWebViewFragment

/** The club's membership options: the "qltMembershipOptions" feature's page in a web view. */
class QltMembershipWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository must hold this feature as a BaseWebViewFeature, or this cast throws.
        val feature = TortevoApplication.getComponent().featureRepository().findFeatureById("qltMembershipOptions") as BaseWebViewFeature
        // On recreation the fragment manager restores the existing fragment, so no new one is
        // added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, BaseWebViewFragment.newInstance(feature.url())).commit()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, QltMembershipWebViewActivity::class.java)
    }
}
