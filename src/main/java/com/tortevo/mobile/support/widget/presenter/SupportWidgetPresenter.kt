/*
 * Keeps the support widget in step with its feature. setView subscribes to the feature by id, each
 * update sets the chat URL, the view model and the lock icon, and unbindView cancels the
 * subscription. Button taps go to navigation, the chat one only while a URL is known.
 */
package com.tortevo.mobile.support.widget.presenter

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.FeaturePreferences
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.support.widget.navigation.ISupportDashboardWidgetNavigation
import com.tortevo.mobile.support.widget.usecase.ISupportWidgetUseCase
import com.tortevo.mobile.support.widget.view.ISupportWidgetView
import com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel

@ScreenScope
class SupportWidgetPresenter(
        private val useCase: ISupportWidgetUseCase,
        private val navigation: ISupportDashboardWidgetNavigation,
        private val featureId: String
) : BasePresenter<ISupportWidgetView>(), SupportWidgetActionsListener {

    /**
     * Starts empty so unbindView has a subscription to cancel even before setView.
     */
    private var featureSubscription: Subscription = EmptySubscription()

    /** The feature's "chatUrl" preference; the chat button shows only when it is set. */
    private var chatUrl: String? = null

    private val featureObserver = object : BaseObserver<Feature?>() {
        override fun onData(data: Feature?) {
            // A missing feature, a non-string preference or a blank value such as "  " all leave
            // chatUrl null, which also hides the chat button.
            chatUrl = data?.let { FeaturePreferences.get(it, CHAT_URL) as? String }?.takeIf { it.isNotBlank() }
            view?.displayData(SupportWidgetViewModel(data?.title(), chatUrl != null))
            // feature state 1 means the feature is locked
            view?.showLockedState(data?.state()?.type() == 1)
        }
    }

    override fun setView(view: ISupportWidgetView?) {
        super.setView(view)
        featureSubscription = useCase.subscribeOnSupportFeature(featureId, featureObserver)
    }

    override fun unbindView() {
        super.unbindView()
        featureSubscription.unsubscribe()
    }

    override fun onRequestSupportSelected() {
        navigation.goToRequestSupport()
    }

    override fun onChatSelected() {
        // The URL is read at tap time, so the latest feature update decides where the chat leads.
        chatUrl?.let { navigation.goToChat(it) }
    }

    private companion object {
        const val CHAT_URL = "chatUrl"
    }
}
