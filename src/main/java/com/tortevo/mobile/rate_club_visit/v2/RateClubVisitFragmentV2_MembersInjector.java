/*
 * Dagger members injector that fills a RateClubVisitFragmentV2 with its view and presenter. The
 * constructor or create takes the two providers, view first. injectMembers then pulls one value
 * from each provider and passes it to the field setters in
 * BaseBottomSheetFragment_MembersInjector.
 */
package com.tortevo.mobile.rate_club_visit.v2;

import com.tortevo.mobile.core.presentation.fragments.BaseBottomSheetFragment_MembersInjector;
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitPresenterV2;
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitViewV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateClubVisitFragmentV2_MembersInjector implements MembersInjector<RateClubVisitFragmentV2> {
    private final Provider<RateClubVisitPresenterV2> presenterProvider;
    private final Provider<RateClubVisitViewV2> viewMVPProvider;

    /**
     * The view provider comes before the presenter provider, the same order create uses; the
     * generic types differ, so swapping the arguments would not compile.
     */
    public RateClubVisitFragmentV2_MembersInjector(Provider<RateClubVisitViewV2> viewMVPProvider, Provider<RateClubVisitPresenterV2> presenterProvider) {
        this.viewMVPProvider = viewMVPProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RateClubVisitFragmentV2> create(Provider<RateClubVisitViewV2> viewMVPProvider, Provider<RateClubVisitPresenterV2> presenterProvider) {
        return new RateClubVisitFragmentV2_MembersInjector(viewMVPProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RateClubVisitFragmentV2 instance) {
        // The providers are asked again on every call, so whether the fragment gets a shared or a
        // new instance depends on how they are bound. The view is set before the presenter.
        BaseBottomSheetFragment_MembersInjector.injectViewMVP(instance, this.viewMVPProvider.get());
        BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
