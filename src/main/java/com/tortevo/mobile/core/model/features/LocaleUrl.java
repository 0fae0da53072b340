package com.tortevo.mobile.core.model.features;

import java.util.Map;

/** A URL pattern filled with the user's locale: its format and the custom locale names. */
public interface LocaleUrl {
    String url();

    String format();

    Map<String, String> customLocale();
}
