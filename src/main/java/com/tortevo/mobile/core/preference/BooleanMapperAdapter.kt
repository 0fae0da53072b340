/*
 * Stores booleans as text; fromText is true only for "true", ignoring case.
 */
package com.tortevo.mobile.core.preference

class BooleanMapperAdapter : PreferenceAdapter<Boolean> {
    override fun toText(value: Boolean) = value.toString()

    override fun fromText(text: String) = text.toBoolean()
}
