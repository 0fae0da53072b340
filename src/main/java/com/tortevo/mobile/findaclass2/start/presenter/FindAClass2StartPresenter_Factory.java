/*
 * Dagger factory that builds a FindAClass2StartPresenter from a navigation handler, a
 * FindAClass2Feature, a class schedule use case and a home club UUID string. get() resolves all
 * four providers and delegates to newInstance, which passes them to the presenter constructor in
 * that order.
 */
package com.tortevo.mobile.findaclass2.start.presenter;

import com.tortevo.mobile.core.model.features.FindAClass2Feature;
import com.tortevo.mobile.findaclass2.start.navigation.IFindAClass2StartNavigation;
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindAClass2StartPresenter_Factory implements Factory<FindAClass2StartPresenter> {
	private final Provider<IFindAClass2StartNavigation> navigationProvider;
	private final Provider<FindAClass2Feature> featureProvider;
	private final Provider<IClassScheduleUseCase> useCaseProvider;
	private final Provider<String> homeClubUuidProvider;

	public FindAClass2StartPresenter_Factory(Provider<IFindAClass2StartNavigation> navigationProvider,
			Provider<FindAClass2Feature> featureProvider,
			Provider<IClassScheduleUseCase> useCaseProvider,
			Provider<String> homeClubUuidProvider) {
		this.navigationProvider = navigationProvider;
		this.featureProvider = featureProvider;
		this.useCaseProvider = useCaseProvider;
		this.homeClubUuidProvider = homeClubUuidProvider;
	}

	/**
	 * Every call constructs a new presenter, since newInstance always uses new, so any sharing has
	 * to come from how this factory is bound.
	 */
	@Override
	public FindAClass2StartPresenter get() {
		return newInstance(navigationProvider.get(), featureProvider.get(), useCaseProvider.get(), homeClubUuidProvider.get());
	}

	public static FindAClass2StartPresenter_Factory create(Provider<IFindAClass2StartNavigation> navigationProvider,
			Provider<FindAClass2Feature> featureProvider,
			Provider<IClassScheduleUseCase> useCaseProvider,
			Provider<String> homeClubUuidProvider) {
		return new FindAClass2StartPresenter_Factory(navigationProvider, featureProvider, useCaseProvider,
				homeClubUuidProvider);
	}

	/**
	 * Takes already-resolved values, so a presenter can be built without any Provider; the
	 * argument order must match the constructor's.
	 */
	public static FindAClass2StartPresenter newInstance(IFindAClass2StartNavigation navigation,
			FindAClass2Feature feature, IClassScheduleUseCase useCase, String homeClubUuid) {
		return new FindAClass2StartPresenter(navigation, feature, useCase, homeClubUuid);
	}
}
