/*
 * Wires the dashboard's social widget by hand. The inject step builds the my-feed view and
 * presenter, wraps them in the pager adapter and the tabbed view, and creates the tabbed presenter
 * from the module's navigation and feature id. It then links the view's actions to that presenter
 * and stores the view and presenter in the widget. The my-feed pair must exist before the adapter,
 * and the presenter before the actions listener, which is the order inject follows.
 */
package com.tortevo.mobile.social.widget.tabbed.di

import com.tortevo.mobile.challenges2.presentation.social_feed.di.SocialFeedActivityInjector
import com.tortevo.mobile.challenges2.presentation.social_feed.navigation.SocialFeedNavigation
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidgetModule
import com.tortevo.mobile.social.widget.tabbed.adapter.SocialWidgetTabbedAdapter
import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedPresenter_Factory
import com.tortevo.mobile.social.widget.tabbed.view.SocialWidgetTabbedView
import dagger.android.AndroidInjector

/** Injects SocialDashboardWidget: builds SocialDashboardWidgetModule's objects and the my-feed page's, once per widget. */
class SocialDashboardWidgetInjector(
        private val application: TortevoApplication,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<SocialDashboardWidget> {

    /**
     * The passed instance is not kept; the returned injector builds a fresh set of objects for
     * whichever widget it is handed.
     */
    override fun create(instance: SocialDashboardWidget): AndroidInjector<SocialDashboardWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: SocialDashboardWidget) {
        val module = SocialDashboardWidgetModule()
        // Challenge taps from the feed are started from the widget itself, with the intent from
        // the application's intents factory.
        val (myFeedView, myFeedPresenter) = SocialFeedActivityInjector.myFeed(component, widget.requireContext(), widget, object : SocialFeedNavigation {
            override fun openChallengeDetails(challengeId: Long) = widget.startActivity(component.intentsFactory().challengeDetailsIntent(challengeId))
        })
        val view = SocialWidgetTabbedView(SocialWidgetTabbedAdapter(myFeedView, myFeedPresenter))
        val presenter = SocialWidgetTabbedPresenter_Factory.newInstance(
                module.provideNavigation(widget),
                FeaturesUseCase(application, component.featureRepository()),
                module.provideFeatureId(widget))
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
