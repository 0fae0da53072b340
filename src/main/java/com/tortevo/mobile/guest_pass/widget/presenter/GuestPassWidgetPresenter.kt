/*
 * Drives the guest pass widget. Attaching a view starts a load, and its result or failure goes to
 * the data adapter while the view moves from progress to content. One observer object serves every
 * load, and unbindView detaches it before the base class drops the view.
 */
package com.tortevo.mobile.guest_pass.widget.presenter

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.widget.adapter.IGuestPassWidgetDataAdapter
import com.tortevo.mobile.guest_pass.widget.navigation.IGuestPassWidgetNavigation
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.view.IGuestPassWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope

/** Loads the user's guest pass when the widget's view attaches; a tap opens the pass or, for a guest, its sign-up. */
@ScreenScope
class GuestPassWidgetPresenter(
    private val navigation: IGuestPassWidgetNavigation,
    private val adapter: IGuestPassWidgetDataAdapter,
    private val loadGuestPassUseCase: ILoadGuestPassUseCase,
    private val userCredentials: UserCredentials?
) : BasePresenter<IGuestPassWidgetView>(), GuestPassWidgetActionsListener {

    override fun setView(view: IGuestPassWidgetView?) {
        super.setView(view)
        // Every setView call starts a new load with the same observer.
        loadGuestPassUseCase.loadGuestPassConfig(observer)
    }

    // A failed load shows the default invitation, as for a user without a pass.
    private val observer = object : BaseObserver<GuestPassConfig>() {
        override fun onStarted() {
            // view is null-checked because a callback may arrive while no view is attached.
            view?.showProgress()
        }

        override fun onData(data: GuestPassConfig?) {
            adapter.setData(data)
        }

        override fun onError(error: Throwable?) {
            adapter.setData(null)
        }

        override fun onFinished() {
            view?.showContent()
        }
    }

    override fun onWidgetClick() {
        // Null credentials give false here, the same as a user who is not a guest.
        navigation.goToGuestPass(userCredentials?.isGuestUser == true)
    }

    override fun unbindView() {
        // The observer is unsubscribed before the base class unbinds the view.
        observer.unsubscribe()
        super.unbindView()
    }
}
