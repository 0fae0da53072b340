package com.tortevo.mobile.container.storage

/** The training plans kept on the device. */
fun interface TrainingPlansDAO {
    fun clearAll()
}
