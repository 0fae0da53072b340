/*
 * Dagger members injector that fills the dependencies a FindAClass2ScheduleDetailActivity
 * inherits, four through ActivityBase2_MembersInjector helpers and two through
 * MVPActivityBase2_MembersInjector helpers. Each dependency is held as a Provider and resolved
 * only when injectMembers runs, so building the injector needs no live objects. create is a static
 * factory that returns the same injector typed as the MembersInjector interface.
 */
package com.tortevo.mobile.findaclass2.schedule_detail;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector;
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector;
import com.tortevo.mobile.findaclass2.schedule_detail.presenter.FindAClass2ScheduleDetailPresenter;
import com.tortevo.mobile.findaclass2.schedule_detail.view.FindAClass2ScheduleDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAClass2ScheduleDetailActivity_MembersInjector implements MembersInjector<FindAClass2ScheduleDetailActivity> {
	private final Provider<AnalyticsTracker> analyticsProvider;
	private final Provider<ControllersManager> controllersManagerProvider;
	/**
	 * Both controller providers have the type Provider<IController>, so only argument position
	 * tells them apart. Swapping them in the constructor or in create would still compile and
	 * would put each controller in the other's slot.
	 */
	private final Provider<IController> forceUpdateControllerProvider;
	private final Provider<IController> unAuthorizedControllerProvider;

	/**
	 * The view and presenter providers are typed to this screen's concrete classes.
	 */
	private final Provider<FindAClass2ScheduleDetailView> viewMVPProvider;
	private final Provider<FindAClass2ScheduleDetailPresenter> presenterProvider;

	public FindAClass2ScheduleDetailActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
			Provider<ControllersManager> controllersManagerProvider, Provider<IController> forceUpdateControllerProvider,
			Provider<IController> unAuthorizedControllerProvider,
			Provider<FindAClass2ScheduleDetailView> viewMVPProvider,
			Provider<FindAClass2ScheduleDetailPresenter> presenterProvider) {
		this.analyticsProvider = analyticsProvider;
		this.controllersManagerProvider = controllersManagerProvider;
		this.forceUpdateControllerProvider = forceUpdateControllerProvider;
		this.unAuthorizedControllerProvider = unAuthorizedControllerProvider;

		this.viewMVPProvider = viewMVPProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<FindAClass2ScheduleDetailActivity> create(
			Provider<AnalyticsTracker> analyticsProvider,
			Provider<ControllersManager> controllersManagerProvider,
			Provider<IController> forceUpdateControllerProvider,
			Provider<IController> unAuthorizedControllerProvider,
			Provider<FindAClass2ScheduleDetailView> viewMVPProvider,
			Provider<FindAClass2ScheduleDetailPresenter> presenterProvider) {
		return new FindAClass2ScheduleDetailActivity_MembersInjector(analyticsProvider, controllersManagerProvider,
				forceUpdateControllerProvider, unAuthorizedControllerProvider, viewMVPProvider, presenterProvider);
	}

	/**
	 * Calls get() once per provider on each injection, so each provider's binding decides whether
	 * two activities share an object. Base-activity members are set before the MVP view and
	 * presenter.
	 */
	@Override
	public void injectMembers(FindAClass2ScheduleDetailActivity instance) {
		ActivityBase2_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
		ActivityBase2_MembersInjector.injectControllersManager(instance, controllersManagerProvider.get());
		ActivityBase2_MembersInjector.injectForceUpdateController(instance, forceUpdateControllerProvider.get());
		ActivityBase2_MembersInjector.injectUnAuthorizedController(instance, unAuthorizedControllerProvider.get());

		MVPActivityBase2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
		MVPActivityBase2_MembersInjector.injectPresenter(instance, presenterProvider.get());
	}
}
