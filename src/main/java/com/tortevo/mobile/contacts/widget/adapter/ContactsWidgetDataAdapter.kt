/*
 * Converts a CompanyWithTopics into the widget's view model and hands it to the view given at
 * construction.
 */
package com.tortevo.mobile.contacts.widget.adapter

import com.tortevo.mobile.contacts.widget.view.ContactsWidgetView
import com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel
import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.core.presentation.adapter.Adapter

/** The home club's name and address; a social icon only where the club has that link. */
class ContactsWidgetDataAdapter(view: ContactsWidgetView) : Adapter<CompanyWithTopics, ContactsWidgetViewModel>(view) {

    /**
     * Name and address are joined with a newline and empty parts dropped; for example, name Gym
     * and an empty address give Gym. Each social icon shows if any topic is of its kind.
     */
    override fun getViewModel(data: CompanyWithTopics): ContactsWidgetViewModel = ContactsWidgetViewModel(
            homeClubText = listOf(data.name, data.address).filter { it.isNotEmpty() }.joinToString("\n"),
            isFacebookVisible = data.topics.any { it.isFacebookTopic },
            isInstagramVisible = data.topics.any { it.isInstagramTopic },
            isTwitterVisible = data.topics.any { it.isTwitterTopic },
            isYoutubeVisible = data.topics.any { it.isYoutubeTopic })
}
