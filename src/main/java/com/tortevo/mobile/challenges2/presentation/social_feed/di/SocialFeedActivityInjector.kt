/*
 * Wires the personal social feed for SocialFeedActivity. myFeed holds the wiring, so a feed can be
 * built for any context, lifecycle owner and navigation, not only this activity. myFeed builds a
 * list adapter and a view around it. It also builds a SocialFeedUseCase over the social-activity
 * API, bound to the owner's screen scope, plus a presenter, and links the view to the presenter.
 * The list adapter is created before the presenter it needs, so it gets a Provider reading a
 * lateinit variable. The activity path then fills the activity through
 * SocialFeedActivity_MembersInjector.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tortevo.mobile.challenges2.ChallengesDataModule
import com.tortevo.mobile.challenges2.client.SocialActivityClient
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity_MembersInjector
import com.tortevo.mobile.challenges2.presentation.social_feed.adapter.SocialFeedListAdapter
import com.tortevo.mobile.challenges2.presentation.social_feed.navigation.SocialFeedNavigation
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedPresenter
import com.tortevo.mobile.challenges2.presentation.social_feed.usecase.SocialFeedUseCase
import com.tortevo.mobile.challenges2.presentation.social_feed.view.SocialFeedView
import com.tortevo.mobile.challenges2.util.GoalFormatter
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects SocialFeedActivity for the signed-in user. */
class SocialFeedActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<SocialFeedActivity> {

    /**
     * The instance given to create is ignored; the activity passed to the injector is the one
     * filled.
     */
    override fun create(instance: SocialFeedActivity): AndroidInjector<SocialFeedActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: SocialFeedActivity) {
        // The activity serves as context, lifecycle owner and navigation at once, so its
        // openChallengeDetails handles feed taps.
        val (view, presenter) = myFeed(component, activity, activity, activity)
        // openChallengeDetails uses this field, so it has to be set during injection.
        activity.intentsFactory = component.intentsFactory()
        // The Providers follow the injector's order: tracker, controllers manager, two
        // controllers, view, presenter. The three null ones leave those members null.
        SocialFeedActivity_MembersInjector.create(
            Provider { component.analyticsTracker() },
            Provider<ControllersManager?> { null },
            Provider<IController?> { null },
            Provider<IController?> { null },
            Provider { view },
            Provider { presenter }).injectMembers(activity)
    }

    companion object {
        /** The signed-in user's feed shown in [context] until [owner] is destroyed: its view, and its presenter, which opens challenges through [navigation]. */
        fun myFeed(component: ApplicationComponent, context: Context, owner: LifecycleOwner, navigation: SocialFeedNavigation): Pair<SocialFeedView, SocialFeedPresenter> {
            val credentials = component.userCredentialsUseCase().userCredentials
            // One SystemUtils instance is shared by the list adapter and the presenter.
            val systemUtils = SystemUtils(context)
            // The Provider handed to the list adapter reads this variable. Invoking it before the
            // assignment below throws UninitializedPropertyAccessException.
            lateinit var presenter: SocialFeedPresenter
            val listAdapter = SocialFeedListAdapter(credentials, systemUtils, context, DateTimeUseCase(context),
                LocalisationUseCase(context), GoalFormatter(), Provider { presenter })
            val view = SocialFeedView(listAdapter)
            val api = ChallengesDataModule().provideSocialActivityApi(SocialActivityClient(credentials, component.objectMapper(), component.okHttpClient()))
            // From here the adapter's Provider returns this presenter. Navigation taken from the
            // presenter goes to the navigation argument, not necessarily to the context.
            presenter = SocialFeedPresenter(navigation, SocialFeedUseCase(screenScope(owner), api, component.networkInfo()), listAdapter, systemUtils)
            view.setActionsListener(presenter)
            // The caller still has to attach both to its screen, as inject does through the
            // members injector.
            return view to presenter
        }
    }
}
