/*
 * Dagger bindings for the social widget screen. They read the feature id out of the fragment's
 * arguments and bind the presenter, fragment and concrete view to the interfaces their users
 * request. The fragment therefore serves as the navigation, and the presenter handles the view's
 * actions.
 */
package com.tortevo.mobile.social.widget.tabbed

import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.social.widget.tabbed.navigation.ISocialWidgetTabbedNavigation
import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedActionsListener
import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedPresenter
import com.tortevo.mobile.social.widget.tabbed.view.ISocialWidgetTabbedView
import com.tortevo.mobile.social.widget.tabbed.view.SocialWidgetTabbedView

import dagger.Module
import dagger.Provides

@Module
class SocialDashboardWidgetModule : BaseFragmentFeatureModule<SocialDashboardWidget>() {

    @Provides
    fun provideFeatureId(fragment: SocialDashboardWidget): String {
        // Both !! throw NullPointerException when the arguments or the feature id are missing,
        // which happens whenever the widget was not created with newInstance.
        return fragment.arguments!!.getString(SocialDashboardWidget.EXTRA_FEATURE_ID)!!
    }

    /**
     * The view is typed against this listener interface, so its tab and see-all callbacks reach
     * this same presenter.
     */
    @Provides
    fun provideActionsListener(
            presenter: SocialWidgetTabbedPresenter
    ): SocialWidgetTabbedActionsListener = presenter

    @Provides
    fun provideNavigation(fragment: SocialDashboardWidget): ISocialWidgetTabbedNavigation = fragment

    @Provides
    fun provideView(view: SocialWidgetTabbedView): ISocialWidgetTabbedView = view
}
