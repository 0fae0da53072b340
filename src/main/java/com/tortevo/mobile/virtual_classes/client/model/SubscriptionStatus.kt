package com.tortevo.mobile.virtual_classes.client.model

/** Whether the user may watch the classes (eligible) and has activated the subscription. */
data class SubscriptionStatus(val eligible: Boolean = false, val active: Boolean = false)
