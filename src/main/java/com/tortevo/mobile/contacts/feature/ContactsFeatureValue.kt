package com.tortevo.mobile.contacts.feature

import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/** The "contactsAndLocation" feature. */
class ContactsFeatureValue(
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any?>
) : BaseKotlinFeature(id, type, group, state, order, span, values)
