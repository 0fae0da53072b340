/*
 * Dagger members injector for FindAClass2StartActivity that resolves seven providers when
 * injectMembers runs and writes the results into the activity. The first four go through
 * ActivityBase2_MembersInjector helpers and the view and presenter through
 * MVPActivityBase2_MembersInjector helpers. The FindAClass2Feature goes through the activity's own
 * setFeature method. Providers are stored at construction and not touched until injection.
 */
package com.tortevo.mobile.findaclass2.start;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.features.FindAClass2Feature;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.findaclass2.start.presenter.FindAClass2StartPresenter;
import com.tortevo.mobile.findaclass2.start.view.FindAClass2StartView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAClass2StartActivity_MembersInjector implements MembersInjector<FindAClass2StartActivity> {
	private final Provider<AnalyticsTracker> analyticsProvider;
	private final Provider<ControllersManager> controllersManagerProvider;
	/**
	 * The forced-update and unauthorized controllers share the type Provider<IController>, so only
	 * their argument order distinguishes them, and a swapped pair would still compile.
	 */
	private final Provider<IController> forceUpdateControllerProvider;
	private final Provider<IController> unAuthorizedControllerProvider;

	private final Provider<FindAClass2StartView> viewMVPProvider;
	private final Provider<FindAClass2StartPresenter> presenterProvider;
	private final Provider<FindAClass2Feature> featureProvider;

	public FindAClass2StartActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
			Provider<ControllersManager> controllersManagerProvider, Provider<IController> forceUpdateControllerProvider,
			Provider<IController> unAuthorizedControllerProvider, Provider<FindAClass2StartView> viewMVPProvider,
			Provider<FindAClass2StartPresenter> presenterProvider, Provider<FindAClass2Feature> featureProvider) {
		this.analyticsProvider = analyticsProvider;
		this.controllersManagerProvider = controllersManagerProvider;
		this.forceUpdateControllerProvider = forceUpdateControllerProvider;
		this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;

		this.viewMVPProvider = viewMVPProvider;
		this.presenterProvider = presenterProvider;
		this.featureProvider = featureProvider;
	}

	public static MembersInjector<FindAClass2StartActivity> create(Provider<AnalyticsTracker> analyticsProvider,
			Provider<ControllersManager> controllersManagerProvider,
			Provider<IController> forceUpdateControllerProvider,
			Provider<IController> unAuthorizedControllerProvider,
			Provider<FindAClass2StartView> viewMVPProvider,
			Provider<FindAClass2StartPresenter> presenterProvider,
			Provider<FindAClass2Feature> featureProvider) {
		return new FindAClass2StartActivity_MembersInjector(analyticsProvider, controllersManagerProvider,
				forceUpdateControllerProvider, unAuthorizedControllerProvider,
				viewMVPProvider, presenterProvider, featureProvider);
	}

	/**
	 * Runs in a fixed order: base-activity members first, then the view and presenter, and the
	 * feature last. Each provider's get() is called exactly once per call.
	 */
	@Override
	public void injectMembers(FindAClass2StartActivity instance) {
		ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
		ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
		ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
		ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());

		MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
		MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
		injectSetFeature(instance, featureProvider.get());
	}

	/**
	 * A public static helper that sets the feature from an already-resolved value, matching the
	 * shape of the base-class helpers used above.
	 */
	public static void injectSetFeature(FindAClass2StartActivity instance, FindAClass2Feature feature) {
		// Goes through the setter rather than a field write, so whatever setFeature does runs
		// during injection.
		instance.setFeature(feature);
	}
}
