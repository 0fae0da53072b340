/*
 * Binds the contacts widget's parts: the presenter acts as actions listener, the widget as
 * navigation, and ContactsWidgetUseCase as the use case.
 */
package com.tortevo.mobile.contacts.widget

import com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener
import com.tortevo.mobile.contacts.widget.navigation.IContactsWidgetNavigation
import com.tortevo.mobile.contacts.widget.presenter.ContactsWidgetPresenter
import com.tortevo.mobile.contacts.widget.usecase.ContactsWidgetUseCase
import com.tortevo.mobile.contacts.widget.usecase.IContactsWidgetUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

class ContactsDashboardWidgetModule : BaseFragmentFeatureModule<ContactsDashboardWidget>() {

    /**
     * Throws NullPointerException unless the arguments exist and hold EXTRA_FEATURE_ID, as
     * newInstance sets them.
     */
    fun provideFeatureId(fragment: ContactsDashboardWidget) = fragment.arguments!!.getString(ContactsDashboardWidget.EXTRA_FEATURE_ID)!!

    fun provideActionsListener(presenter: ContactsWidgetPresenter): ContactsWidgetActionsListener = presenter

    fun provideNavigation(widget: ContactsDashboardWidget): IContactsWidgetNavigation = widget

    fun provideUseCase(useCase: ContactsWidgetUseCase): IContactsWidgetUseCase = useCase
}
