package com.tortevo.mobile.core.model.features;

import java.util.List;

/**
 * Feature giving a list of social media links, each with a title and a URL.
 */
public interface SocialMediaFeature extends Feature {
    /** One social media link. */
    interface Inner {
        String title();

        String url();
    }

    List<Inner> contents();
}
