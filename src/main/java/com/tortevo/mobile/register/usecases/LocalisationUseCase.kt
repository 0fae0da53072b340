/*
 * Reads the locale again from the configuration on each access, taking the first entry of its
 * locale list.
 */
package com.tortevo.mobile.register.usecases

import android.content.Context
import java.util.Locale

/** The app's current locale, from its resources. */
class LocalisationUseCase(private val context: Context) : ILocalisationUseCase {
    override val locale: Locale
        get() = context.resources.configuration.locales[0]

    override val localeCode: String
        get() = locale.toLanguageTag()
}
