/*
 * Works out why a member's membership is inactive and passes that status to the data adapter. It
 * also opens the FAQ page. Once the view is attached, the presenter reads the stored membership.
 * It compares the contract signed date with the current system time and hands the adapter one of
 * three statuses: expired, not started or unknown. The FAQ link uses the configured URL when one
 * exists, and otherwise a localized default.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.MembershipInactiveDataAdapter
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.MembershipStatus
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.StatusExpired
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.StatusNotStarted
import com.tortevo.mobile.qlt_locked_features.membership_inactive.adapter.StatusUnknown
import com.tortevo.mobile.qlt_locked_features.membership_inactive.navigation.MembershipInactiveNavigation
import com.tortevo.mobile.qlt_locked_features.membership_inactive.view.IMembershipInactiveView
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.text.ParseException
import java.util.Date

@ScreenScope
class MembershipInactivePresenter(private val navigation: MembershipInactiveNavigation,
                                  private val membershipPref: IPreference<Membership>,
                                  private val dataAdapter: MembershipInactiveDataAdapter,
                                  private val faqUrlConfig: UrlConfig?,
                                  private val localisationUseCase: ILocalisationUseCase,
                                  private val systemUtils: ISystemUtils) :
        BasePresenter<IMembershipInactiveView>(), MembershipInactiveActionsListener {

    /**
     * The status is computed each time a view is attached, and only after the base class has
     * stored that view.
     */
    override fun setView(view: IMembershipInactiveView) {
        super.setView(view)
        setData()
    }

    override fun onFaqClicked() {
        // A missing config, or a config whose url() returns null, falls back to the FAQ URL built
        // for the current locale code.
        val faqUrl = faqUrlConfig?.url() ?:
                TortevoUrl.getLocalizedFaqUrl(localisationUseCase.localeCode)
        navigation.goToFaq(faqUrl)
    }

    private fun setData() {
        // With no stored membership the adapter is never called, so it keeps whatever data it
        // already had.
        val membership = membershipPref.get() ?: return
        dataAdapter.setData(
                try {
                    // A null signed date is passed to the parser as an empty string. Only a
                    // ParseException is turned into the unknown status below.
                    val startDate = ISO8601DateFormatter.parse(membership.contractSignedDate.orEmpty())
                    val now = Date(systemUtils.currentTime())
                    // A start date earlier than now counts as expired; a date equal to or later
                    // than now means the membership has not started. For example, a signed date
                    // tomorrow gives StatusNotStarted carrying that date.
                    if (startDate.before(now)) StatusExpired
                    else StatusNotStarted(startDate)
                } catch (t: ParseException) {
                    StatusUnknown
                })
    }
}
