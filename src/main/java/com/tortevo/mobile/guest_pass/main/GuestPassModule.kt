/*
 * Dagger module for the guest pass activity that turns stored state into plain values and binds
 * interfaces to implementations. Values come from the guest pass feature, the saved membership,
 * the config DAO and the home club company, which is looked up by the user's homeClubUuid. Missing
 * feature, membership or company data falls back to an empty string or the default barcode format.
 * The remaining providers expose the presenter, adapter, use cases, view and the activity itself
 * under the interface types that other classes inject.
 */
package com.tortevo.mobile.guest_pass.main

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.GuestPassFeature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper
import com.tortevo.mobile.guest_pass.main.adapter.GuestPassDataAdapter
import com.tortevo.mobile.guest_pass.main.adapter.IGuestPassDataAdapter
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassPresenter
import com.tortevo.mobile.guest_pass.main.usecase.GuestPassUseCase
import com.tortevo.mobile.guest_pass.main.usecase.IGuestPassUseCase
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.guest_pass.main.view.IGuestPassView
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.usecase.LoadGuestPassUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Provides

class GuestPassModule : BaseActivityFeatureModule<GuestPassActivity?>() {
    @Provides
    fun provideBarcodeFormat(guestPassFeature: GuestPassFeature?): BarcodeFormat {
        // A null feature, or a null format from it, falls back to
        // BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT.
        return guestPassFeature?.barcodeFormat() ?: BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT
    }

    @Provides
    fun provideBarcode(membershipPreference: IPreference<Membership?>): String {
        // No saved membership, or one without a barcode, yields an empty string.
        return membershipPreference.get()?.barcode ?: ""
    }

    @Provides
    fun provideActivationCode(guestPassFeature: GuestPassFeature?): String {
        return guestPassFeature?.activationCode() ?: ""
    }

    @Provides
    fun provideIsClubReady(configDAO: ConfigDAO): Boolean {
        return configDAO.isClubReady
    }

    @Provides
    fun provideIsAbc(configDAO: ConfigDAO, companiesDAO: CompaniesDao,  userCredentials: UserCredentials?): Boolean {
        // Without credentials the uuid falls back to an empty string. The same lookup repeats in
        // the next three providers.
        val uuid = userCredentials
                ?.homeClubUuid ?: ""
        val company = companiesDAO.getCompanyByUuid(uuid)
        // Both a found company and the config's isAbc check for it are required, so an unknown
        // home club gives false.
        return company != null && configDAO.isAbc(company)
    }

    @Provides
    fun providePhoneNumber(companiesDAO: CompaniesDao,  userCredentials: UserCredentials?): String {
        val uuid = userCredentials
                ?.homeClubUuid ?: ""
        val company = companiesDAO.getCompanyByUuid(uuid)
        return company?.phone ?: ""
    }

    // Non-MMS when neither the config nor the home club specifies an MMS
    @Provides
    fun provideIsNonMms(configDAO: ConfigDAO, companiesDAO: CompaniesDao,  userCredentials: UserCredentials?): Boolean {
        val uuid = userCredentials
                ?.homeClubUuid ?: ""
        val company = companiesDAO.getCompanyByUuid(uuid)
        // For example, an empty config mms with no matching company gives true. The same config
        // with a company whose mms is non-empty gives false, and a non-empty config mms gives
        // false whatever the company holds.
        return configDAO.mms.isEmpty() && (company?.mms?.isEmpty() ?: true)
    }

    @Provides
    fun provideHomeClubName(companiesDAO: CompaniesDao, userCredentials: UserCredentials?): String {
        val uuid = userCredentials
                ?.homeClubUuid ?: ""
        val company = companiesDAO.getCompanyByUuid(uuid)
        return company?.name ?: ""
    }

    @Provides
    fun provideActionsListener(presenter: GuestPassPresenter): GuestPassActionsListener {
        // The presenter doubles as GuestPassActionsListener, so injecting the listener yields a
        // GuestPassPresenter.
        return presenter
    }

    @Provides
    fun provideAdapter(adapter: GuestPassDataAdapter): IGuestPassDataAdapter {
        return adapter
    }

    @Provides
    fun provideGuestPassUseCase(useCase: GuestPassUseCase): IGuestPassUseCase {
        return useCase
    }

    @Provides
    fun provideLoadGuestPassUseCase(useCase: LoadGuestPassUseCase): ILoadGuestPassUseCase {
        return useCase
    }

    @Provides
    fun provideNavigation(activity: GuestPassActivity): GuestPassNavigation {
        // Calls made through GuestPassNavigation land in GuestPassActivity's own navigation
        // methods.
        return activity
    }

    @Provides
    fun provideView(view: GuestPassView): IGuestPassView {
        return view
    }
}
