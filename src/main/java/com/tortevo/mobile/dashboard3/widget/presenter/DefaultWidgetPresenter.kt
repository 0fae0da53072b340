/*
 * Presents a single dashboard widget: attaching a view loads the feature by id, feeds it to
 * DefaultWidgetDataAdapter and subscribes to that feature's state to toggle a locked look. The
 * subscription lasts from setView until unbindView, and selecting the widget looks the feature up
 * again and navigates to it.
 */
package com.tortevo.mobile.dashboard3.widget.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.dashboard3.widget.adapter.DefaultWidgetDataAdapter
import com.tortevo.mobile.dashboard3.widget.model.DefaultWidgetArguments
import com.tortevo.mobile.dashboard3.widget.navigation.IDefaultWidgetNavigation
import com.tortevo.mobile.dashboard3.widget.view.IDefaultWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class DefaultWidgetPresenter(
    private val arguments: DefaultWidgetArguments,
    private val featuresRepository: IFeaturesRepository,
    private val navigation: IDefaultWidgetNavigation,
    private val dataAdapter: DefaultWidgetDataAdapter,
    private val featuresUseCase: IFeaturesUseCase
) : BasePresenter<IDefaultWidgetView>(), DefaultWidgetActionsListener {

    /**
     * Starts as EmptySubscription so unbindView can call unsubscribe even if setView never ran.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver = object : BaseObserver<Int>() {
        // Any state other than 1, including null, clears the locked look.
        override fun onData(data: Int?) {
            // state 1 means the feature is locked
            view.showLockedState(data == 1)
        }
    }

    override fun setView(view: IDefaultWidgetView) {
        super.setView(view)

        dataAdapter.setData(featuresRepository.findFeatureById(arguments.featureId))
        // Subscribing after super.setView lets callbacks reach the newly attached view.
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(arguments.featureId, featureStateObserver)
    }

    override fun unbindView() {
        super.unbindView()
        featureStateSubscription.unsubscribe()
    }

    override fun onWidgetSelected() {
        // If no feature matches the id at tap time, nothing happens.
        featuresRepository.findFeatureById(arguments.featureId)?.apply {
            navigation.goToFeature(this)
        }
    }
}
