/*
 * Gives Java callers a static vararg listOf that copies the arguments into a list.
 */
package com.tortevo.mobile.utils

object CollectionUtils {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
