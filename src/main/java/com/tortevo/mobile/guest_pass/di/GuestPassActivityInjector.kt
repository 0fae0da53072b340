/*
 * Builds the guest pass screen by hand from the application component. The guest pass feature, the
 * user's credentials and the config and companies DAOs go through GuestPassModule's provide
 * methods and become the barcode, activation code, phone number and club flags. Those values feed
 * the view, the data adapter and the presenter, in that order, since each takes the one before it.
 * Once the presenter exists it becomes the view's actions listener, and the activity, view and
 * presenter go to the component together. guestPassClient builds the client that this screen and
 * the guest pass widget both use.
 */
package com.tortevo.mobile.guest_pass.di

import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.model.features.GuestPassFeature
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.guest_pass.client.GuestPassClient
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.main.GuestPassModule
import com.tortevo.mobile.guest_pass.main.adapter.GuestPassDataAdapter_Factory
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassPresenter_Factory
import com.tortevo.mobile.guest_pass.main.usecase.GuestPassUseCase
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.guest_pass.widget.usecase.LoadGuestPassUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects GuestPassActivity: builds GuestPassModule's objects once per screen. */
class GuestPassActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<GuestPassActivity> {

    /**
     * The instance given to create is not kept; the returned injector runs inject on whichever
     * activity it is later called with.
     */
    override fun create(instance: GuestPassActivity): AndroidInjector<GuestPassActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: GuestPassActivity) {
        val module = GuestPassModule()
        // Takes the first GuestPassFeature in the feature list. With none, feature is null, and
        // that null reaches provideBarcodeFormat and provideActivationCode. The nullable cast
        // cannot fail, since the predicate matches only that type.
        val feature = component.featureRepository().features.firstOrNull { it is GuestPassFeature } as GuestPassFeature?
        val credentials = component.userCredentialsUseCase().userCredentials
        val configDao = component.configDao()
        val companiesDao = component.companiesDao()
        // Each value is worked out once here, and the same result goes to both the adapter and the
        // presenter, so they read the same barcode, code and flags.
        val barcodeFormat = module.provideBarcodeFormat(feature)
        val barcode = module.provideBarcode(component.membershipPreference())
        val activationCode = module.provideActivationCode(feature)
        val phoneNumber = module.providePhoneNumber(companiesDao, credentials)
        val isAbc = module.provideIsAbc(configDao, companiesDao, credentials)
        val isClubReady = module.provideIsClubReady(configDao)
        // The view needs the barcode and its format to draw the pass; it is built first because
        // the adapter takes it.
        val view = GuestPassView(barcodeFormat, barcode, activity, Toaster(activity))
        // One client serves both the load use case and the guest pass use case below.
        val client = guestPassClient(component)
        val adapter = GuestPassDataAdapter_Factory.newInstance(view, component.brandConfig(), activity, phoneNumber,
                activationCode, barcode, isAbc, isClubReady, module.provideIsNonMms(configDao, companiesDao, credentials),
                module.provideHomeClubName(companiesDao, credentials))
        // Activation and re-login show the screen's own progress; the refreshed pass then shows the content again.
        val progressing = object : Progressing {
            override fun showProgress() = view.showProgress()

            override fun hideProgress() = Unit
        }
        // Each use case gets its own screenScope(activity) and the component's network info
        // provider. The presenter also gets the same barcode, code, flags and credentials that the
        // adapter got.
        val presenter = GuestPassPresenter_Factory.newInstance(
                module.provideNavigation(activity),
                module.provideAdapter(adapter),
                module.provideLoadGuestPassUseCase(LoadGuestPassUseCase(screenScope(activity), component.networkInfo(), client)),
                module.provideGuestPassUseCase(GuestPassUseCase(screenScope(activity), component.networkInfo(), client, TortevoApplication.getInstance())),
                NetworkingErrorView(activity),
                progressing,
                barcodeFormat, phoneNumber, activationCode, barcode, isAbc, isClubReady, credentials,
                DateTimeUseCase(activity), SystemUtils(activity), component.brandConfig(), configDao,
                GooglePayBarcodeUseCase(activity.packageManager))
        // The view and presenter refer to each other, so the listener can only be set after the
        // presenter is built.
        view.setActionsListener(module.provideActionsListener(presenter))
        // Wraps the same packageManager that GooglePayBarcodeUseCase received above.
        activity.packageManagerExtension = PackageManagerExtension(activity.packageManager)
        // The app has no controllers yet; those fields stay unset, as on the other screens.
        component.injectScreen(activity, view, presenter)
    }
}

/** The guest pass client for the signed-in user. */
fun guestPassClient(component: ApplicationComponent) =
        GuestPassClient(component.okHttpClient(), component.objectMapper(), component.userCredentialsUseCase())
