/*
 * Shows the signed-in member's name and membership barcode, and sends the barcode and Google Pay
 * taps on to other screens. With a barcode, onCreate draws it and records the display time for the
 * rate-club-visit rules. Without one, it hides the barcode and Google Pay views and records
 * nothing. The barcode and its format are read again from the application component on each
 * access, so a tap uses the values stored at that moment.
 */
package com.tortevo.mobile.chekin.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo
import com.tortevo.mobile.chekin.ui.barcode.listener.ICheckinBarcodeActionsListener
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.model.features.CheckInExtendedFeature
import com.tortevo.mobile.core.model.features.CheckInFeature
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.BarcodeFormatProvider
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.databinding.ActivityClubCheckinBinding
import com.tortevo.mobile.rate_club_visit.di.rateClubVisitUseCaseV3
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitPreferences

/** The member's check-in card: their name and the barcode of their membership code, for the club's scanner. */
class ClubCheckinActivity : AppCompatActivity(), ICheckinBarcodeActionsListener {

    private lateinit var binding: ActivityClubCheckinBinding
    private val component get() = TortevoApplication.getComponent()
    private val barcode get() = component.membershipPreference().get()?.barcode
    /**
     * The first CheckInFeature's format wins, then the first CheckInExtendedFeature's, then
     * BarcodeFormatProvider's default. A CheckInFeature whose format is null also falls through to
     * the extended feature.
     */
    private val format get() = component.featureRepository().features.let { features ->
        features.filterIsInstance<CheckInFeature>().firstOrNull()?.barcodeFormat()
            ?: features.filterIsInstance<CheckInExtendedFeature>().firstOrNull()?.barcodeFormat()
            ?: BarcodeFormatProvider().barcodeFormat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dashboard_check_in)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_club_checkin, null, false)
        setContentView(binding.root)
        binding.listener = this
        val credentials = component.userCredentialsUseCase().userCredentials
        // Null name parts are dropped before the join: a first name alone gives just that name,
        // and two missing parts give an empty label.
        binding.clubCheckinOwnerName.text = listOfNotNull(credentials?.firstName, credentials?.lastName).joinToString(" ")
        val code = barcode
        if (code.isNullOrEmpty()) {
            binding.barcodeGroup.setGone()
            binding.buttonSaveToGooglePay.setGone()
            return
        }
        binding.clubCheckinBarcode.barcodeFormat = format
        binding.clubCheckinBarcode.value = code
        // Whenever the barcode view invokes this callback, the whole barcode group is hidden.
        binding.clubCheckinBarcode.callback = BarcodeView.RenderCallback { binding.barcodeGroup.setGone() }
        binding.clubCheckinBarcodeValue.text = code
        recordCheckInDisplayed()
    }

    /** The rate-club-visit rules count a shown barcode as a visit. */
    private fun recordCheckInDisplayed() {
        val preferences = RateClubVisitPreferences(this, component.objectMapper())
        val systemUtils = SystemUtils(this)
        if (rateClubVisitUseCaseV3(component, this, preferences, systemUtils).shouldUpdateBarcodeCheckInTime()) {
            // The stored dashboard time is carried over, or 0 when nothing is stored, so only the
            // barcode check-in time changes; ClubCheckInDisplayedUseCase does the opposite.
            val dashboardTime = preferences.checkInDisplayInfo.get()?.dashboardDisplayTime() ?: 0L
            preferences.checkInDisplayInfo.set(CheckInDisplayInfo(systemUtils.currentTime(), dashboardTime))
        }
    }

    override fun onMoreSelected() = Unit

    override fun onBarcodeSelected() {
        // The barcode is read again here, so with no membership barcode the tap does nothing.
        barcode?.let { startActivity(component.intentsFactory().fullScreenBarcodeIntent(it, format)) }
    }

    override fun onGooglePaySelected() {
        val googlePay = GooglePayBarcodeUseCase(packageManager)
        // Without the Google Pay app, the user is sent to the market or browser page for that
        // package instead.
        if (!googlePay.isGooglePayInstalled) {
            startActivity(PackageManagerExtension(packageManager).getMarketOrBrowserIntent(GooglePayBarcodeUseCase.getGooglePayAppPackage()))
            return
        }
        googlePay.getGooglePayBarcodeLink(object : BaseObserver<String>() {
            // Only a non-null link handed to onData is opened, as an ACTION_VIEW intent.
            override fun onData(data: String?) {
                data?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ClubCheckinActivity::class.java)
    }
}
