/*
 * Loads the company for the user's home club and watches one feature's state once a view is
 * attached. The company is stored and handed to the adapter, and the feature state decides whether
 * the view shows a locked mark. Widget actions become navigation calls. Each social action opens
 * the first topic of its kind from the last loaded company, and does nothing if none matches. The
 * feature subscription is released on unbind.
 */
package com.tortevo.mobile.contacts.widget.presenter

import com.tortevo.mobile.contacts.widget.adapter.ContactsWidgetDataAdapter
import com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener
import com.tortevo.mobile.contacts.widget.navigation.IContactsWidgetNavigation
import com.tortevo.mobile.contacts.widget.usecase.IContactsWidgetUseCase
import com.tortevo.mobile.contacts.widget.view.IContactsWidgetView
import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ContactsWidgetPresenter(
    private val adapter: ContactsWidgetDataAdapter,
    private val navigation: IContactsWidgetNavigation,
    private val useCase: IContactsWidgetUseCase,
    private val userCredentials: UserCredentials?,
    private val featuresUseCase: IFeaturesUseCase,
    private val featureId: String
) : BasePresenter<IContactsWidgetView>(), ContactsWidgetActionsListener {

    /**
     * Null until the first load delivers data, so social taps made before then return early.
     */
    private var companyWithTopics: CompanyWithTopics? = null

    private val companyObserver = object : BaseObserver<CompanyWithTopics>() {
        override fun onData(companyWithTopics: CompanyWithTopics) {
            super.onData(companyWithTopics)
            this@ContactsWidgetPresenter.companyWithTopics = companyWithTopics
            // The same object backs both the adapter and the later topic lookups, so a tap opens
            // links from the data currently shown.
            adapter.data = companyWithTopics
        }
    }

    /**
     * Starts as an empty subscription so that unbindView can call unsubscribe even if setView
     * never ran.
     */
    private var featureStateSubscription: Subscription = EmptySubscription()
    private val featureStateObserver = object : BaseObserver<Int>() {
        // The state is nullable, and null, 0 or any value other than 1 shows the unlocked state.
        override fun onData(state: Int?) {
            // state 1 marks the feature as locked
            val isLocked = state == 1
            view.showLockedState(isLocked)
        }
    }

    override fun setView(view: IContactsWidgetView?) {
        super.setView(view)
        val clubId = userCredentials?.homeClubUuid ?: ""
        useCase.loadCompany(clubId, companyObserver)
        // Kept so that unbindView can stop feature updates once the view goes away.
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
    }

    override fun unbindView() {
        super.unbindView()
        featureStateSubscription.unsubscribe()
    }

    override fun onSeeAll() = navigation.goToSeeAll()

    override fun onLocationSelected() {
        val clubId = userCredentials?.homeClubUuid ?: ""
        navigation.goToContactsInfo(clubId)
    }

    override fun onFacebookSelected() {
        // If several topics match, only the first is opened. The method returns without navigating
        // when no company is loaded, topics is null or nothing matches.
        val topic = companyWithTopics?.topics?.firstOrNull { it.isFacebookTopic } ?: return
        navigation.openLink(topic.url)
    }

    override fun onInstagramSelected() {
        val topic = companyWithTopics?.topics?.firstOrNull { it.isInstagramTopic } ?: return
        navigation.openLink(topic.url)
    }

    override fun onTwitterSelected() {
        val topic = companyWithTopics?.topics?.firstOrNull { it.isTwitterTopic } ?: return
        navigation.openLink(topic.url)
    }

    override fun onYoutubeSelected() {
        val topic = companyWithTopics?.topics?.firstOrNull { it.isYoutubeTopic } ?: return
        navigation.openLink(topic.url)
    }

    override fun onViewWorkingHours() {
        val clubId = userCredentials?.homeClubUuid ?: ""
        navigation.goToWorkingHours(clubId)
    }
}
