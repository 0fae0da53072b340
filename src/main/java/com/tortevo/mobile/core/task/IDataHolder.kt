/*
 * Gives access to the data an object holds, such as a finished task's result.
 */
package com.tortevo.mobile.core.task

interface IDataHolder<T> {
    val data: T
}
