package com.tortevo.mobile.dynamic_web_view;

import com.tortevo.mobile.core.model.features.BaseWebViewFeature;

/** A brand-defined web page feature ("dynWebView", "dynWebView1".."5"), optionally opened with SSO. */
public interface DynamicWebViewFeature extends BaseWebViewFeature {
    boolean isSsoType();

    String getPartnerFeatureName();

    String getPartnerAlias();
}
