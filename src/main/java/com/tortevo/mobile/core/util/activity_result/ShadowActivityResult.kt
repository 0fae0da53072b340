package com.tortevo.mobile.core.util.activity_result

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts activities for a result on behalf of use cases and keeps each result under the use case's
 * key until it is taken. The activity hands its results over through [onActivityResult].
 */
class ShadowActivityResult private constructor(private val start: (Intent, Int) -> Unit) {
    constructor(activity: Activity) : this(activity::startActivityForResult)

    /** The results come back to [fragment]'s onActivityResult. */
    constructor(fragment: Fragment) : this(fragment::startActivityForResult)

    class ActivityResult(val resultCode: Int, val data: Intent?)

    private val keys = HashMap<Int, String>()
    private val results = HashMap<String, ActivityResult>()

    fun register(key: String) {
        keys[requestCode(key)] = key
    }

    fun startForResult(key: String, intent: Intent) {
        register(key)
        start(intent, requestCode(key))
    }

    /** Returns true when the result belongs to a registered key. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keys[requestCode] ?: return false
        results[key] = ActivityResult(resultCode, data)
        return true
    }

    fun takeResult(key: String): ActivityResult? = results.remove(key)

    private fun requestCode(key: String) = key.hashCode() and 0xFFFF
}
