/*
 * Builds the membership agreement screen from the application component. It creates the view and a
 * presenter, which gets the agreement the module reads from the activity plus a data adapter with
 * date formatting. It sets the presenter as the view's listener and then fills the activity's
 * fields through the generated members injector.
 */
package com.tortevo.mobile.my_account2.my_membership.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_account2.my_membership.MembershipAgreementActivity
import com.tortevo.mobile.my_account2.my_membership.MembershipAgreementActivity_MembersInjector
import com.tortevo.mobile.my_account2.my_membership.MembershipAgreementModule
import com.tortevo.mobile.my_account2.my_membership.adapter.MembershipAgreementDataAdapter
import com.tortevo.mobile.my_account2.my_membership.presenter.MembershipAgreementPresenter
import com.tortevo.mobile.my_account2.my_membership.view.MembershipAgreementView
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects MembershipAgreementActivity: the agreement from its intent, shown through the data adapter. */
class MembershipAgreementActivityInjector(
        private val component: ApplicationComponent
) : AndroidInjector.Factory<MembershipAgreementActivity> {

    /**
     * The injector ignores the instance passed here and injects the activity it is later called
     * with.
     */
    override fun create(instance: MembershipAgreementActivity): AndroidInjector<MembershipAgreementActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: MembershipAgreementActivity) {
        val module = MembershipAgreementModule()
        val view = MembershipAgreementView()
        // No network client or credentials are built, because the agreement comes with the
        // activity and the screen only formats it.
        val presenter = MembershipAgreementPresenter(module.provideAgreement(activity),
                MembershipAgreementDataAdapter(view, activity, DateTimeUseCase(activity)))
        // The listener is set before injection, so the view already has it when the activity
        // receives the view.
        view.setActionsListener(module.provideActionsListener(presenter))
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        MembershipAgreementActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }
}
