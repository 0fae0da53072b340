/*
 * Wires SessionsTabbedActivity by hand. It looks up the canonical feature, builds the tabbed view
 * around the two-page pager adapter, and links the presenter as the view's action listener. It
 * then fills the activity's base-class fields through the generated members injectors.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.adapter.SessionsPagerAdapter
import com.tortevo.mobile.my_account2.sessions_tabbed.presenter.SessionsTabbedPresenter
import com.tortevo.mobile.my_account2.sessions_tabbed.view.SessionsTabbedView
import dagger.android.AndroidInjector

/** Injects SessionsTabbedActivity: the two tabs, with the user's own tab hidden when the feature disables it. */
class SessionsTabbedActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<SessionsTabbedActivity> {

    override fun create(instance: SessionsTabbedActivity): AndroidInjector<SessionsTabbedActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: SessionsTabbedActivity) {
        // Takes the first registered feature of that type; if there is none, the presenter
        // receives null.
        val feature = component.featureRepository().features.filterIsInstance<IMyAccountCanonicalFeature>().firstOrNull()
        // The pager uses the activity's own fragment manager, so the tab fragments belong to this
        // activity.
        val view = SessionsTabbedView(SessionsPagerAdapter(activity, activity.supportFragmentManager))
        val presenter = SessionsTabbedPresenter(feature)
        view.setActionsListener(presenter)
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        ActivityBase2_MembersInjector.injectAnalytics(activity, component.analyticsTracker())
        ActivityBase2_MembersInjector.injectControllersManager(activity, null as ControllersManager?)
        ActivityBase2_MembersInjector.injectForceUpdateController(activity, null as IController?)
        ActivityBase2_MembersInjector.injectUnAuthorizedController(activity, null as IController?)
        // The view and presenter are set last, after the base-class fields, through
        // MVPActivityBase2's injector.
        MVPActivityBase2_MembersInjector.injectViewMVP(activity, view)
        MVPActivityBase2_MembersInjector.injectPresenter(activity, presenter)
    }
}
