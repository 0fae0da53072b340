package com.tortevo.mobile.core.task

/** A listener for the events of tasks. */
interface EventBusListener
