package com.tortevo.mobile.core.task.event

/** A task finished. */
open class TaskFinishedEvent
