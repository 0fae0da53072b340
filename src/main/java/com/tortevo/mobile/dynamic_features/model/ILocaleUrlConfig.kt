package com.tortevo.mobile.dynamic_features.model

/** The features' URL config and locale URL, under the names the brand configs use. */
typealias ILocaleUrlConfig = com.tortevo.mobile.core.model.features.BaseUrlConfig

typealias LocaleUrl = com.tortevo.mobile.core.model.features.LocaleUrl
