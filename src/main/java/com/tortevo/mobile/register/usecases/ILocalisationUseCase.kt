package com.tortevo.mobile.register.usecases

import java.util.Locale

/** The locale texts and dates are shown in. */
interface ILocalisationUseCase {
    val locale: Locale

    /** The locale as a language tag, e.g. "en-US". */
    val localeCode: String
}
