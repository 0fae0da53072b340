/*
 * Binds the membership screen's interfaces to concrete objects for Dagger, so the presenter
 * receives view events as the actions listener and the activity itself serves as navigation.
 */
package com.tortevo.mobile.my_account2.my_membership

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.my_account2.my_membership.listeners.IMyMembershipActionsListener
import com.tortevo.mobile.my_account2.my_membership.navigation.IMyMembershipNavigation
import com.tortevo.mobile.my_account2.my_membership.presenter.MyMembershipPresenter
import com.tortevo.mobile.my_account2.my_membership.usecase.IMyMembershipUseCase
import com.tortevo.mobile.my_account2.my_membership.usecase.MyMembershipUseCase
import com.tortevo.mobile.my_account2.my_membership.view.IMyMembershipView
import com.tortevo.mobile.my_account2.my_membership.view.MyMembershipView

import dagger.Module
import dagger.Provides

@Module
class MyMembershipModule: BaseActivityFeatureModule<MyMembershipActivity>() {

	@Provides
	fun provideActionsListener(presenter: MyMembershipPresenter): IMyMembershipActionsListener = presenter


	/**
	 * Whatever requests IMyMembershipNavigation gets the current activity, so navigation calls
	 * land in its goTo methods and start activities from it.
	 */
	@Provides
	fun provideNavigation(activity: MyMembershipActivity): IMyMembershipNavigation = activity

	@Provides
	fun provideUseCase(useCase: MyMembershipUseCase): IMyMembershipUseCase = useCase

	@Provides
	fun provideView(view: MyMembershipView): IMyMembershipView = view

}
