package com.tortevo.mobile.core.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import java.util.concurrent.ConcurrentHashMap

/** Runs a task, then the tasks that depend on it; an equal task run within its skip period is skipped unless forced. */
class TaskLauncher private constructor(private val app: TortevoApplication, private val task: UseCaseTask, private val force: Boolean) {

    /** Runs on the calling thread (not the main one) and throws what the task throws. */
    @Throws(Exception::class)
    fun launchSync() {
        val last = lastRuns[task]
        if (!force && last != null && System.currentTimeMillis() - last < task.skipExecutionPeriod) return
        task.execute(app)
        lastRuns[task] = System.currentTimeMillis()
        (task as? DependantTask)?.getDependantTasksClasses()?.forEach {
            TaskLauncher(app, it.getDeclaredConstructor().newInstance() as UseCaseTask, force).launchSync()
        }
    }

    companion object {
        private val lastRuns = ConcurrentHashMap<UseCaseTask, Long>()

        @JvmStatic
        fun initTask(app: TortevoApplication, task: UseCaseTask, force: Boolean) = TaskLauncher(app, task, force)
    }
}
