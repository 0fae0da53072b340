/*
 * Presenter for the tabbed social widget. While a view is attached, it watches the state of its
 * feature id and shows or hides the locked marker. It also turns tab and see-all actions into view
 * or navigation calls. setView opens the state subscription and unbindView closes it, so the two
 * are expected in pairs.
 */
package com.tortevo.mobile.social.widget.tabbed.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.widget.tabbed.navigation.ISocialWidgetTabbedNavigation
import com.tortevo.mobile.social.widget.tabbed.view.ISocialWidgetTabbedView

@ScreenScope
class SocialWidgetTabbedPresenter(
        private val navigation: ISocialWidgetTabbedNavigation,
        private val featuresUseCase: IFeaturesUseCase,
        private val featureId: String
) : BasePresenter<ISocialWidgetTabbedView>(), SocialWidgetTabbedActionsListener {

    /**
     * Starts as an empty placeholder, so unbindView can unsubscribe even when setView never ran.
     * Only the latest subscription is kept.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver: BaseObserver<Int> = object : BaseObserver<Int>() {
        // data is nullable: null or any value other than 1 gives showLockedState(false), while 1
        // gives true.
        override fun onData(data: Int?) {
            // feature state 1 means the feature is locked
            view.showLockedState(data == 1)
        }
    }

    override fun setView(view: ISocialWidgetTabbedView?) {
        // The view is stored first so it is in place before any feature state reaches the
        // observer.
        super.setView(view)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(
                featureId, featureStateObserver)
    }

    override fun unbindView() {
        super.unbindView()
        // Stops further state callbacks once the view is gone.
        featureStateSubscription.unsubscribe()
    }

    override fun onSeeAll() {
        navigation.goToSocialFeed()
    }

    override fun onMyFeedSelected() {
        getView().setMyFeedSelected()
    }

    /**
     * The club feed maps to the view's social tab, which is pager page 0.
     */
    override fun onClubFeedSelected() {
        getView().setSocialFeedSelected()
    }
}
