package com.tortevo.mobile.core.task.event

/** A task started. */
open class TaskStartedEvent
