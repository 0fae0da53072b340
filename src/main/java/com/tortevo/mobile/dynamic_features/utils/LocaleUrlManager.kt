package com.tortevo.mobile.dynamic_features.utils

import com.tortevo.mobile.core.model.features.BaseUrlConfig
import java.util.Locale

/**
 * Picks a feature's URL for the device language: a locale URL has its [format] placeholder
 * replaced by the language code (or the custom name the feature gives that language); without one,
 * the plain URL is used.
 */
class LocaleUrlManager {

    fun getLocaleUrl(config: BaseUrlConfig?): String? {
        val localeUrl = config?.localeUrl()
        val template = localeUrl?.url()
        val placeholder = localeUrl?.format()
        if (template.isNullOrEmpty() || placeholder.isNullOrEmpty()) return config?.url()
        val language = Locale.getDefault().language
        return template.replace(placeholder, localeUrl.customLocale()?.get(language) ?: language)
    }
}
