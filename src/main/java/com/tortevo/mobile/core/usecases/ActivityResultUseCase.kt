package com.tortevo.mobile.core.usecases

import android.content.Intent
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Opens a screen for a result under [key] and turns the result into the use case's output. */
abstract class ActivityResultUseCase<I, O>(
    private val key: String,
    private val shadowActivityResult: ShadowActivityResult
) {
    init {
        shadowActivityResult.register(key)
    }

    abstract fun convertModelToIntent(inputData: I?): Intent

    abstract fun convertResult(inputData: ShadowActivityResult.ActivityResult): O?

    fun startForResult(inputData: I?) = shadowActivityResult.startForResult(key, convertModelToIntent(inputData))

    /** Hands a result that arrived since the last call to [consumer]; does nothing otherwise. */
    fun retrieveResult(consumer: Consumer<O>) {
        shadowActivityResult.takeResult(key)?.let { consumer.accept(convertResult(it)) }
    }
}
