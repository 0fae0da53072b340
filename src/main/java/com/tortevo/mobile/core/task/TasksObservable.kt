package com.tortevo.mobile.core.task

/** Runs the app's background tasks and tells observers of their results; the dashboard only hands it on. */
class TasksObservable
