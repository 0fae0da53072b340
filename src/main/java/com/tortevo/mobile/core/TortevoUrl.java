package com.tortevo.mobile.core;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/** The server's address (system property tortevo.base.url) and the paths built on it. */
public final class TortevoUrl {

    private TortevoUrl() {
    }

    /** The server's base URL, without a trailing slash. */
    public static String getBase() {
        return System.getProperty("tortevo.base.url", "http://localhost:8480");
    }

    /** Fills the template's %s placeholders with the URL-encoded arguments. */
    public static String withPathParameters(String template, String... args) {
        Object[] encoded = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            encoded[i] = args[i] == null ? null : encode(args[i]);
        }
        return String.format(Locale.US, template, encoded);
    }

    /** A server icon path as a full URL; null or empty gives null, a full URL is kept. */
    public static String getIconUrl(Context context, String icon) {
        if (icon == null || icon.isEmpty()) return null;
        if (icon.startsWith("http://") || icon.startsWith("https://")) return icon;
        return getBase() + (icon.startsWith("/") ? icon : "/" + icon);
    }

    public static String getLocalizedFaqUrl(String localeCode) {
        return getBase() + "/faq/" + encode(localeCode);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
