package com.tortevo.mobile.core.task

/** A task's result, read once it has run. */
interface IDataHolder<T> {
    val data: T
}
