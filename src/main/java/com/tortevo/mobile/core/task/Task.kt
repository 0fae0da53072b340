package com.tortevo.mobile.core.task

import com.tortevo.mobile.core.task.event.TaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskStartedEvent

/** A task that tells its listeners when it starts and finishes. */
interface Task {
    fun getTaskStartedEvent(): TaskStartedEvent
    fun getTaskFinishedEvent(): TaskFinishedEvent
}
