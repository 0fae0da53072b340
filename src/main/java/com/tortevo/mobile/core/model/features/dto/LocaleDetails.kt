package com.tortevo.mobile.core.model.features.dto

import android.content.Context

/** A text from the server: its value per language tag ("de", "pt-BR") and the value for any other language. */
data class LocaleDetails(
    val defaultValue: String? = null,
    val localizedValues: Map<String, String> = emptyMap(),
)

/** The value for the context's language (full tag first, then the language alone), else the default. */
fun LocaleDetails.getLocalizedValue(context: Context): String? {
    val locale = context.resources.configuration.locales[0]
    return localizedValues[locale.toLanguageTag()] ?: localizedValues[locale.language] ?: defaultValue
}
