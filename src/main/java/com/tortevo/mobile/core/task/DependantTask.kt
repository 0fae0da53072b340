package com.tortevo.mobile.core.task

/** A task after which other tasks must run; each named class has a no-argument constructor. */
interface DependantTask {
    fun getDependantTasksClasses(): Array<Class<*>>
}
