/*
 * Declares the JSON shape of the feature configuration. Abstract accessors name the key each
 * property is written under, and an abstract builder with matching setter keys lets Jackson read
 * it back. Deserialization goes through the concrete builder named in the class annotation.
 * Jackson creates that builder, which first runs the constructor here to fill defaults, then calls
 * the annotated setters for each key present, then calls build(). Keys left out of a document keep
 * their defaults instead of failing the required-property check.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.config.StandardizedFlowConfig;

@JsonDeserialize(builder = AutoValue_BrandFeatureConfigs.Builder.class)
public abstract class BrandFeatureConfigs {
    /**
     * These constants are shared by the accessors and the builder setters so that reading and
     * writing use the same spelling; canonicalMMS is written inline in both places instead.
     */
    private static final String STANDARDIZED_FLOWS = "standardizedFlows";
    private static final String MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS = "migrateFromClassicToStandardizedFlows";
    private static final String SIGN_IN_WEB = "signInWeb";
    private static final String TRIAL_PASS = "trialPass";
    private static final String CONNECTED_APPS2 = "connectedApps2";
    private static final String JOIN_NOW_WELCOME = "joinNowWelcome";
    private static final String SHEALTH = "samsungHealth";
    private static final String FAQ = "faq";
    private static final String ADVANCED_PRIVACY = "advancedPrivacy";
    private static final String MOBILE_API_URL = "mobileAPIurl";
    private static final String DISCLAIMER = "disclaimer";
    private static final String PRIVACY_URL = "privacyUrl";
    private static final String TERMS_URL = "termsUrl";


    /**
     * Returns a builder that already holds the constructor's defaults, so callers set only what
     * differs.
     */
    public static Builder builder() {
        return new AutoValue_BrandFeatureConfigs.Builder();
    }

    @JsonProperty(STANDARDIZED_FLOWS)
    public abstract StandardizedFlowConfig standardized();

    @JsonProperty(MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS)
    public abstract MigrateStandardizedFlowConfig migrate();

    @JsonProperty(SIGN_IN_WEB)
    public abstract SignInWebConfig signInWeb();

    @JsonProperty(TRIAL_PASS)
    public abstract TrailPassConfig trialPass();

    @JsonProperty(CONNECTED_APPS2)
    public abstract ConnectedApps2Config connectedApps2();

    @JsonProperty(JOIN_NOW_WELCOME)
    public abstract JoinNowWelcomeConfig joinNow();

    @JsonProperty("canonicalMMS")
    public abstract CanonicalMmsConfig canonicalMms();

    @JsonProperty(SHEALTH)
    public abstract SHealthConfig sHealthConfig();

    @JsonProperty(FAQ)
    public abstract UrlConfig faqUrlConfig();

    @JsonProperty(ADVANCED_PRIVACY)
    public abstract AdvancedPrivacyConfig advancedPrivacyConfig();

    @JsonProperty(MOBILE_API_URL)
    public abstract MobileApiUrlConfig mobileApiUrlConfig();

    @JsonProperty(DISCLAIMER)
    public abstract DisclaimerConfig disclaimerConfig();

    @JsonProperty(PRIVACY_URL)
    public abstract PrivacyPolicyUrlConfig privacyUrl();

    @JsonProperty(TERMS_URL)
    public abstract TermsOfUseUrlConfig termsUrl();


    /**
     * The setters carry the same keys as the accessors. Jackson takes those names from these
     * declarations for the concrete builder's overriding setters, which have no annotations of
     * their own.
     */
    public static abstract class Builder{

        @JsonProperty(STANDARDIZED_FLOWS)
        public abstract Builder standardized(StandardizedFlowConfig standardized);

        @JsonProperty(MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS)
        public abstract Builder migrate(MigrateStandardizedFlowConfig migrate);

        @JsonProperty(SIGN_IN_WEB)
        public abstract Builder signInWeb(SignInWebConfig signInWeb);

        @JsonProperty(TRIAL_PASS)
        public abstract Builder trialPass(TrailPassConfig trialPass);

        @JsonProperty(CONNECTED_APPS2)
        public abstract Builder connectedApps2(ConnectedApps2Config connectedApps2);

        @JsonProperty(JOIN_NOW_WELCOME)
        public abstract Builder joinNow(JoinNowWelcomeConfig joinNow);

        @JsonProperty("canonicalMMS")
        public abstract Builder canonicalMms(CanonicalMmsConfig canonicalMms);

        @JsonProperty(SHEALTH)
        public abstract Builder sHealthConfig(SHealthConfig samsungHealth);

        @JsonProperty(FAQ)
        public abstract Builder faqUrlConfig(UrlConfig faqUrlConfig);

        @JsonProperty(ADVANCED_PRIVACY)
        public abstract Builder advancedPrivacyConfig(AdvancedPrivacyConfig advancedPrivacyConfig);

        @JsonProperty(MOBILE_API_URL)
        public abstract Builder mobileApiUrlConfig(MobileApiUrlConfig mobileApiUrlConfig);

        @JsonProperty(DISCLAIMER)
        public abstract Builder disclaimerConfig(DisclaimerConfig disclaimerConfig);

        @JsonProperty(PRIVACY_URL)
        public abstract Builder privacyUrl(PrivacyPolicyUrlConfig privacyUrl);

        @JsonProperty(TERMS_URL)
        public abstract Builder termsUrl(TermsOfUseUrlConfig termsUrl);

        public abstract BrandFeatureConfigs build();

        /**
         * Runs before the concrete subclass body and fills every property except faqUrlConfig,
         * which stays null. The first seven calls reach setters that reject null, so if any nested
         * builder().build() returned null, creating this builder would throw NullPointerException.
         */
        public Builder() {
            standardized(StandardizedFlowConfig.builder().build());
            migrate(MigrateStandardizedFlowConfig.builder().build());
            signInWeb(SignInWebConfig.builder().build());
            trialPass(TrailPassConfig.builder().build());
            connectedApps2(ConnectedApps2Config.builder().build());
            joinNow(JoinNowWelcomeConfig.builder().build());
            canonicalMms(CanonicalMmsConfig.builder().build());
            sHealthConfig(SHealthConfig.builder().build());
            // These four values are built from an empty string, not left null, so they are present
            // even when the input omits their keys.
            mobileApiUrlConfig(new MobileApiUrlConfig(""));
            disclaimerConfig(new DisclaimerConfig(""));
            privacyUrl(new PrivacyPolicyUrlConfig(""));
            termsUrl(new TermsOfUseUrlConfig(""));
        }
    }
}
