/*
 * Declares what the activity feature exposes on top of Feature. It gives motivational quotes as
 * LocaleDetails under string keys, lists of health benefits under string keys, the list of
 * activity items, and the text used for social sharing. Every method is a read with no arguments.
 */
package com.tortevo.mobile.activity;

import com.tortevo.mobile.activity.client.dto.ActivityItemDTO;
import com.tortevo.mobile.activity.client.dto.HealthBenefitDTO;
import com.tortevo.mobile.activity.client.dto.SharingTextDTO;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.dto.LocaleDetails;

import java.util.List;
import java.util.Map;

/** The "activity" feature: quotes, health benefits, activity items and the sharing text. */
public interface IActivityFeature extends Feature {
    Map<String, LocaleDetails> getMotivationalQuotes();

    Map<String, List<HealthBenefitDTO>> getHealthBenefits();

    List<ActivityItemDTO> getActivityItems();

    SharingTextDTO socialSharingText();
}
