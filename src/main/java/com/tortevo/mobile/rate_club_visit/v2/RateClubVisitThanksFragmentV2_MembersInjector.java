/*
 * Dagger members injector for RateClubVisitThanksFragmentV2. It works exactly like the rate-visit
 * injector, but with the thanks view and thanks presenter types. injectMembers reads each provider
 * once per call and writes the values through the static setters of
 * BaseBottomSheetFragment_MembersInjector.
 */
package com.tortevo.mobile.rate_club_visit.v2;

import com.tortevo.mobile.core.presentation.fragments.BaseBottomSheetFragment_MembersInjector;
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitThanksPresenterV2;
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitThanksViewV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateClubVisitThanksFragmentV2_MembersInjector implements MembersInjector<RateClubVisitThanksFragmentV2> {
    private final Provider<RateClubVisitThanksPresenterV2> presenterProvider;
    private final Provider<RateClubVisitThanksViewV2> viewMVPProvider;

    /**
     * The arguments follow the view-then-presenter order that create uses.
     */
    public RateClubVisitThanksFragmentV2_MembersInjector(Provider<RateClubVisitThanksViewV2> viewMVPProvider, Provider<RateClubVisitThanksPresenterV2> presenterProvider) {
        this.viewMVPProvider = viewMVPProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RateClubVisitThanksFragmentV2> create(Provider<RateClubVisitThanksViewV2> viewMVPProvider, Provider<RateClubVisitThanksPresenterV2> presenterProvider) {
        return new RateClubVisitThanksFragmentV2_MembersInjector(viewMVPProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RateClubVisitThanksFragmentV2 instance) {
        // Each injection pulls fresh values from the providers, view first and then presenter.
        // Whether those values are shared depends on the providers' bindings.
        BaseBottomSheetFragment_MembersInjector.injectViewMVP(instance, this.viewMVPProvider.get());
        BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
