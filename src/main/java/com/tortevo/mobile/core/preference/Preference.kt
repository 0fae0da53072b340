/*
 * Defines how a setting's value becomes text, and keeps one setting in SharedPreferences through
 * such an adapter. get decodes the stored string or falls back to the default. set encodes and
 * writes asynchronously with apply, and null removes the key. subscribeOnUpdates allows one
 * listener per instance, replacing any earlier one, and unsubscribe removes it.
 */
package com.tortevo.mobile.core.preference

import android.content.SharedPreferences
import androidx.lifecycle.Observer

/** Turns a preference value into stored text and back. */
interface PreferenceAdapter<T> {
    fun toText(value: T): String

    fun fromText(text: String): T
}

/** A setting kept as text in [prefs] under [prefKey]; [default] is read while nothing is stored. */
class Preference<T>(
    private val prefs: SharedPreferences,
    private val prefKey: String,
    private val adapter: PreferenceAdapter<T>,
    private val default: T? = null
) : IPreference<T> {

    /**
     * Held in a field because SharedPreferences keeps only weak references to listeners. Without
     * this reference the listener could be collected and stop firing.
     */
    private var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * The default is also returned when fromText itself gives null. A stored string that fails to
     * decode throws from the adapter.
     */
    override fun get(): T? = prefs.getString(prefKey, null)?.let(adapter::fromText) ?: default

    override fun set(value: T) {
        // T may be a nullable type. Null removes the key, so later reads return the default.
        if (value == null) delete() else prefs.edit().putString(prefKey, adapter.toText(value)).apply()
    }

    override fun delete() = prefs.edit().remove(prefKey).apply()

    override fun subscribeOnUpdates(observer: Observer<T?>) {
        // Drops any earlier listener first, so only the latest observer is told of changes.
        unsubscribe()
        // The listener is called for changes to every key in the file. Only prefKey passes, and
        // get is read again, so after delete the observer gets the default.
        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == prefKey) observer.onChanged(get())
        }.also(prefs::registerOnSharedPreferenceChangeListener)
    }

    override fun unsubscribe() {
        // A second call does nothing, because the field is already null.
        listener?.let(prefs::unregisterOnSharedPreferenceChangeListener)
        listener = null
    }
}
