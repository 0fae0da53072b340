package com.tortevo.mobile.contacts.widget.usecase

import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IContactsWidgetUseCase {
    /** Hands the club's contacts to the observer: the kept ones first, if any, then the server's. */
    fun loadCompany(clubId: String, observer: UseCaseObserver<CompanyWithTopics>)
}
