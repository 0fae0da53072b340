/*
 * Exposes plain getters only. The welcome injector obtains an instance by casting the intent's
 * feature, and gets null when that feature is of another type.
 */
package com.tortevo.mobile.virtual_classes.feature;

import com.tortevo.mobile.core.model.features.Feature;

/** The "virtualClasses" feature: its content provider, links and locked-state texts. */
public interface IVirtualClassesFeature extends Feature {
    String contentProvider();

    String privacyPolicyUrl();

    String termsOfUseUrl();

    String upgradeButtonUrl();

    boolean isReseller();

    String lockedNotEligibleLogoUrl();

    String lockedNotEligibleText();

    String lockedNotEligibleTextAdditional();

    String lockedNotEligibleTitle();

    boolean subscribePriorFeatureTile();
}
