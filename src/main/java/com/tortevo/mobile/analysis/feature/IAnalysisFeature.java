package com.tortevo.mobile.analysis.feature;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.dto.LocaleDetails;

import java.util.List;

/** The "analysis" feature: its categories and sharing text. */
public interface IAnalysisFeature extends Feature {
    List<String> categories();

    LocaleDetails socialSharingText();
}
