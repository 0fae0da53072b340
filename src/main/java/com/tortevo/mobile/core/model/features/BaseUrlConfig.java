package com.tortevo.mobile.core.model.features;

/** A URL, with its optional per-locale form. */
public interface BaseUrlConfig {
    String url();

    LocaleUrl localeUrl();
}
