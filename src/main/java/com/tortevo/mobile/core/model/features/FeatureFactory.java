/*
 * Turns server feature DTOs and raw preference maps into typed Feature objects that the rest of
 * the app queries for settings. fromDTO wraps the DTO's lock and consent data in a State, then
 * hands the id, type, group, order, span and preference map to create. create picks the concrete
 * value class from the type string. Every concrete class keeps the untyped preference map and
 * reads it lazily: each accessor looks up a key on every call and converts it, either with the
 * lenient get*Safety helpers or by writing the value to JSON and reading it back as a typed object
 * through the application's ObjectMapper.
 */
package com.tortevo.mobile.core.model.features;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.activity.IActivityFeature;
import com.tortevo.mobile.activity.client.dto.ActivityItemDTO;
import com.tortevo.mobile.activity.client.dto.HealthBenefitDTO;
import com.tortevo.mobile.activity.client.dto.SharingTextDTO;
import com.tortevo.mobile.advanced_workouts.landing.model.AdvancedWorkoutsLocalization;
import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem;
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsMyTemplatesFeature;
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature;
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickStartFeature;
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsTrainerTemplatesFeature;
import com.tortevo.mobile.analysis.feature.IAnalysisFeature;
import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature;
import com.tortevo.mobile.contacts.feature.ContactsFeatureValue;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.dto.FeatureDto;
import com.tortevo.mobile.core.model.features.dto.LocaleDetails;
import com.tortevo.mobile.core.model.features.dto.LocaleDetailsKt;
import com.tortevo.mobile.core.model.features.model.AccountSettingsFeature;
import com.tortevo.mobile.core.model.features.model.Challenges2FeatureValue;
import com.tortevo.mobile.core.model.features.model.EditProfileFeature;
import com.tortevo.mobile.core.model.features.model.QuickActionsButtonFeatureValue;
import com.tortevo.mobile.core.model.features.model.ReferFriendAdvancedFeatureValue;
import com.tortevo.mobile.core.model.features.model.RequestTrainerFeature;
import com.tortevo.mobile.core.model.features.model.RewardsFeatureValue;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dashboard3.IDashboardTabFeature;
import com.tortevo.mobile.dynamic_features.model.BarcodeFormatHelper;
import com.tortevo.mobile.dynamic_web_view.DynamicWebViewFeature;
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature;
import com.tortevo.mobile.service_feedback.feature.Rule;
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeature;
import com.tortevo.mobile.utils.CollectionUtils;
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

// Factory to create feature instances
public abstract class FeatureFactory {

    /**
     * Returns null for a null DTO; otherwise every constructor argument except the State comes
     * straight from the DTO. The State is built on the spot, so its answers depend on the DTO's
     * state object, which it reads again on each call.
     */
    public static Feature fromDTO(final FeatureDto featureDTO) {
        return featureDTO == null ? null : FeatureFactory.create (
                featureDTO.getId(),
                featureDTO.getType(),
                featureDTO.getGroup(),
                new State() {
                    // The consent status is read once, when the feature is built. The locked flag,
                    // the exerciser flag and the lock reason are read from the DTO each time they
                    // are asked for.
                    private final String privacyConsentStatus = featureDTO.getState().getPrivacyConsentStatus();

                    @Override
                    public int type() {
                        // With no consent status, the exerciser's own toggle decides. With a
                        // status set, only "GRANTED" enables a feature, except that
                        // "advancedChallenges" also treats "NOT_SET" as enabled. For example,
                        // "NOT_SET" yields enabled for advancedChallenges but not enabled, code 2,
                        // for any other type.
                        final boolean state =
                                privacyConsentStatus == null ?
                                        featureDTO.getState().isEnabledByExerciser() :
                                        "advancedChallenges".equals(featureDTO.getType()) ?
                                                "GRANTED".equals(privacyConsentStatus) || "NOT_SET".equals(privacyConsentStatus) :
                                                    "GRANTED".equals(privacyConsentStatus);

                        // The lock check runs before the enabled result is used, so a locked
                        // feature reports 1 even when consent is granted. The enabled value above
                        // is computed but not needed in that case.
                        if (featureDTO.getState().isLocked()) {
                            return 1; // locked
                        }

                        // The feature is unlocked here, so the enabled flag alone decides between
                        // 2 and 0.
                        if (!state) {
                            return 2; // not enabled
                        }

                        // Zero means unlocked and enabled.
                        return 0;
                    }

                    @Override
                    public String lockReason() {
                        // Delegates to the DTO on every call rather than caching, so it follows
                        // any change to the DTO's state object.
                        return featureDTO.getState().getLockReason();
                    }

                    @Override
                    public String privacyConsentStatus() {
                        return privacyConsentStatus;
                    }
                },
                featureDTO.getOrder(),
                featureDTO.getSpan(),
                featureDTO.getPreferences());
    }

    /**
     * Maps the type string to a concrete Feature class. Some cases call a nested static create,
     * others call a constructor directly. The type must be non-null, because a Java switch on a
     * null String throws NullPointerException. Types not listed fall through to the default case.
     */
    public static Feature create(
            String id,
            String type,
            @FeatureGroup String group,
            State state,
            int order,
            int span,
            Map<String, Object> values) {

        // Each case label is matched exactly and case-sensitively. Several labels can share one
        // implementation, for example all ten web view types.
        switch (type) {
            case "checkIn":
                return new AutoValue_FeatureFactory_CheckinFeatureValue(id, type, group, state, order, span, values);
            case "bookAppointment":
            case "clubFinder":
            case "personalTrainingWebView":
            case "trialPassWebView":
            case "ownAFranchise":
            case "joinNow":
            case "qltMembershipOptions":
            case "qltLocations":
            case "matrixWorkoutsWebView":
            case "trainAway":
                // Every listed web view type gets the same class. These features read their
                // address from top-level "url" and "locale_url" keys in the preference map,
                // through WebViewFeature.
                return new AutoValue_FeatureFactory_WebViewFeatureValue(id, type, group, state, order, span, values);
            case "dynWebView1":
            case "dynWebView2":
            case "dynWebView3":
            case "dynWebView4":
            case "dynWebView5":
            case "dynWebView":
                // The numbered dynWebView types and plain "dynWebView" all map to one class, so
                // the suffix only sets the feature's type, not its behaviour.
                return new AutoValue_FeatureFactory_DynamicWebViewFeatureValue(id, type, group, state, order, span, values);
            case "findAClass":
            case "findAClassPT":
                return new AutoValue_FeatureFactory_FindAClassFeatureValue(id, type, group, state, order, span, values);
            case "findAClass2":
                // These cases go through the nested class's static create method instead of a
                // constructor; the object they return is built with the same seven arguments.
                return FindAClass2FeatureValue.create(id, type, group, state, order, span, values);
            case "checkInHistory":
                return new AutoValue_FeatureFactory_CheckInHistoryFeatureValue(id, type, group, state, order, span, values);
            case "checkInExtended":
                return new AutoValue_FeatureFactory_CheckInExtendedFeatureValue(id, type, group, state, order, span, values);
            case "myAccount":
                return new AutoValue_FeatureFactory_MyAccountFeatureValue(id, type, group, state, order, span, values);
            case "rateClubVisit":
                return new AutoValue_FeatureFactory_RateClubFeatureValue(id, type, group, state, order, span, values);
            case "partnerLinking":
                return new AutoValue_FeatureFactory_PartnerLinkingFeatureValue(id, type, group, state, order, span, values);
            case "myProfile":
                return new AutoValue_FeatureFactory_MyProfileFeatureValue(id, type, group, state, order, span, values);
            case "myeAppAudio":
                return new AutoValue_FeatureFactory_MyeAppAudioFeatureValue(id, type, group, state, order, span, values);
            case "recordWorkout":
                return new AutoValue_FeatureFactory_RecordWorkoutFeatureValue(id, type, group, state, order, span, values);
            case "rewardsExtended":
                return new RewardsFeatureValue(id, type, group, state, order, span, values);
            case "socialMedia":
                return new AutoValue_FeatureFactory_SocialMediaFeatureValue(id, type, group, state, order, span, values);
            case "guestPassFeature":
            case "guestPass":
                return new AutoValue_FeatureFactory_GuestPassFeatureValue(id, type, group, state, order, span, values);
            case "referAFriendAdvanced":
                return new ReferFriendAdvancedFeatureValue(id, type, group, state, order, span, values);
            case "eGym":
                return EGymFeatureValue.create(id, type, group, state, order, span, values);
            case "myAccount2":
                return MyAccountCanonicalFeature.create(id, type, group, state, order, span, values);
            case "virtualClasses":
                return new AutoValue_FeatureFactory_VirtualClasseesFeatureValue(id, type, group, state, order, span, values);
            case "quickStart":
                return AdvancedWorkoutsQuickStartFeatureValue.create(id, type, group, state, order, span, values);
            case "myTemplates":
                return AdvancedWorkoutsMyTemplatesFeatureValue.create(id, type, group, state, order, span, values);
            case "trainerTemplates":
                return AdvancedWorkoutsTrainerTemplatesFeatureValue.create(id, type, group, state, order, span, values);
            case "quickActions":
                return AdvancedWorkoutsQuickActionsFeatureValue.create(id, type, group, state, order, span, values);
            case "analysis":
                return new AutoValue_FeatureFactory_AnalysisFeatureValue(id, type, group, state, order, span, values);
            case "dashboardTab":
                return new AutoValue_FeatureFactory_DashboardTabDefinitionFeatureValue(id, type, group, state, order, span, values);
            case "activity":
                return new AutoValue_FeatureFactory_ActivityFeatureValue(id, type, group, state,order, span, values);
            case "npsFeedback":
                return new AutoValue_FeatureFactory_ServiceFeedbackFeatureValue(id, type, group, state,order, span, values);
            case "quickActionsButton":
                return new QuickActionsButtonFeatureValue(id, type, group, state, order, span, values);
            case "requestTrainer":
                return new RequestTrainerFeature(id, type, group, state, order, span, values);
            case "editProfile":
                return new EditProfileFeature(id, type, group, state, order, span, values);
            case "accountSettings":
                return new AccountSettingsFeature(id, type, group, state, order, span, values);
            case "contactsAndLocation":
                return new ContactsFeatureValue(id, type, group, state, order, span, values);
            case "advancedChallenges":
                return new Challenges2FeatureValue(id, type, group, state, order, span, values);
            default:
                // An unrecognised type still yields a usable feature that exposes only the shared
                // DefaultFeature accessors (title, icon, colour, repaint, widget), so new server
                // types do not break parsing.
                return new AutoValue_FeatureFactory_DefaultFeatureValue(id, type, group, state, order, span, values);
        }
    }

    /**
     * Absent key gives the default. A present value is turned into a string and parsed, so only
     * "true", in any letter case, gives true. Boolean.TRUE gives true, while "yes" or 1 gives
     * false, not the default.
     */
    private static boolean getBooleanSafety (Map<String, Object> values, String key, boolean defaultValue) {
        Object objValue = values.get(key);
        // A value that is present is never replaced by the default, even when it does not parse as
        // true.
        return objValue != null ? Boolean.parseBoolean(String.valueOf(objValue)) : defaultValue;
    }
    /**
     * Returns the default only when the key is absent or mapped to null. A present value must
     * already be a String, because the cast here is outside any try block.
     */
    private static String getStringSafety (Map<String, Object> values, String key, String defaultValue) {
        Object objValue = values.get(key);
        return objValue != null ? (String)objValue : defaultValue;
    }
    /**
     * Parses the value's string form as an int. A failure is logged and leaves the default in
     * place. For example, "5" gives 5, while a Double 5.0 becomes "5.0", fails Integer.parseInt
     * and yields the default.
     */
    private static int getIntSafety (Map<String, Object> values, String key, int defaultValue) {
        int value = defaultValue;
        Object objValue = values.get(key);
        if (objValue != null) {
            try{
                // String.valueOf means numbers and numeric strings both work; anything else throws
                // NumberFormatException and is handled below.
                value = Integer.parseInt(String.valueOf(objValue));
            } catch (NumberFormatException e) {
                Timber.e("Feature Preference parsing exception %s", e);
            }
        }
        return value;
    }
    /**
     * Same flow as getIntSafety with Long.parseLong. For example, "86400" gives 86400, and a
     * decimal such as "1.5" gives the default.
     */
    private static long getLongSafety(Map<String, Object> values, String key, long defaultValue) {
        long value = defaultValue;
        Object objValue = values.get(key);
        if (objValue != null) {
            try{
                value = Long.parseLong(String.valueOf(objValue));
            } catch (NumberFormatException e) {
                Timber.e("Feature Preference parsing exception %s", e);
            }
        }
        return value;
    }
    /**
     * Same flow with Double.parseDouble, so an Integer 2 becomes "2" and parses to 2.0. Text that
     * is not a number falls back to the default and is logged.
     */
    private static double getDoubleSafely (Map<String, Object> values, String key, double defaultValue) {
        double value = defaultValue;
        Object objValue = values.get(key);
        if (objValue != null) {
            try{
                value = Double.parseDouble(String.valueOf(objValue));
            } catch (NumberFormatException e) {
                Timber.e("Feature Preference parsing exception %s", e);
            }
        }
        return value;
    }
    /**
     * Splits a comma-separated String through StringUtils.trimByWhitespaceComma. A missing or
     * empty value gives the default. A value that is not a String, such as a JSON list, fails the
     * cast; the catch logs it and also returns the default.
     */
    private static List<String> getListFromComaSeparated_DefaultIfEmpty (Map<String, Object> values, String key, List<String> defaultValue) {
        try {
            String text = (String)values.get(key);
            // TextUtils.isEmpty treats both null and "" as empty, so both take the default branch.
            return !TextUtils.isEmpty(text) ? StringUtils.trimByWhitespaceComma(text) : defaultValue;
        } catch (Exception e) {
            Timber.e("Feature Preference parsing exception %s", e);
            return defaultValue;
        }
    }
    /**
     * Differs from the variant above in one way: an empty string is passed to the splitter instead
     * of being replaced by the default. Only a null or missing value, or an exception, gives the
     * default.
     */
    private static List<String> getListFromComaSeparatedString_DefaultIfNull (Map<String, Object> values, String key, List<String> defaultValue) {
        try {
            String text = (String)values.get(key);
            return text != null ? StringUtils.trimByWhitespaceComma(text) : defaultValue;
        } catch (Exception e) {
            Timber.e("Feature Preference parsing exception %s", e);
            return defaultValue;
        }
    }
    /**
     * Looks up the format by name in the reverse view of BarcodeFormatHelper.BARCODE_FORMAT_MAP.
     * An unknown name, a null result, or any exception during the lookup all give
     * BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT, so callers never receive null.
     */
    private static BarcodeFormat getBarcodeFormat(String format) {
        try {
            // The helper map goes from BarcodeFormat to name, so its inverse gives the
            // name-to-format direction needed here.
            BarcodeFormat barcodeFormat = BarcodeFormatHelper.BARCODE_FORMAT_MAP.inverse().get(format);
            if (barcodeFormat == null)
                barcodeFormat = BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT;
            return barcodeFormat;

        } catch (Exception e) {
            // Also covers a null or odd input that makes the lookup throw, keeping the
            // default-on-failure rule.
            return BarcodeFormatHelper.DEFAULT_BARCODE_FORMAT;
        }
    }

    /**
     * Target of the default switch case; it adds nothing to DefaultFeature.
     */
    static abstract class DefaultFeatureValue extends DefaultFeature {
    }

    /**
     * Service feedback settings: a start and end date, a rule list and a debug flag, all read from
     * the preference map under the keys below.
     */
    static abstract class ServiceFeedbackFeatureValue extends DefaultFeature implements ServiceFeedbackFeature{
        public static final String FIELD_RULES = "rules";
        public static final String FIELD_START_DATE = "startDate";
        public static final String FIELD_END_DATE = "endDate";
        public static final String FIELD_REPETETIVE_FEEDBACK_MODE = "repetitiveFeedbackModeForDebug";

        @NotNull
        @Override
        public String startDate() {
            return getStringSafety(values(), FIELD_START_DATE, null);
        }

        @NotNull
        @Override
        public String endDate() {
            return getStringSafety(values(), FIELD_END_DATE, null);
        }

        /**
         * Writes the raw "rules" value, a list of maps, to JSON and reads it back as typed Rule
         * objects. An IOException from either step is logged and gives an empty list.
         */
        @NotNull
        @Override
        public List<Rule> rules() {
            try {
                ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                return objectMapper.readValue(objectMapper.writeValueAsString(values().get(FIELD_RULES)),
                        new TypeReference<List<Rule>>() {});
            } catch (IOException exception) {
                Timber.e("Error during parsing ServiceFeedback Feature Value", exception);
                return Collections.emptyList();
            }
        }

        @Override
        public boolean repetitiveFeedbackModeForDebug() {
            // Missing or unparsable values give false, so repeated feedback is off unless the key
            // is explicitly "true".
            return getBooleanSafety(values(), FIELD_REPETETIVE_FEEDBACK_MODE, false);
        }
    }

    /**
     * Exposes the terms and privacy links as nested maps under their own keys. Each map is wrapped
     * in a BaseUrlConfigValue, which reads its "url" and "locale_url" entries.
     */
    static abstract class EGymFeatureValue extends DefaultFeature implements EGymFeature {
        private static final String TERMS_URL = "termsUrl";
        private static final String PRIVACY_URL = "privacyUrl";

        @Override
        public BaseUrlConfig termsUrl() {
            Map<String, Object> dictionary = (Map<String, Object>) values().get(TERMS_URL);
            // A missing key gives null rather than an empty config. A present value must be a map,
            // because the cast is not guarded.
            return dictionary == null ? null : BaseUrlConfigValue.create(dictionary);
        }

        @Override
        public BaseUrlConfig privacyUrl() {
            Map<String, Object> dictionary = (Map<String, Object>) values().get(PRIVACY_URL);
            return dictionary == null ? null : BaseUrlConfigValue.create(dictionary);
        }

        public static EGymFeatureValue create(
                String id,
                String type,
                String group,
                State state,
                int order,
                int span,
                Map<String, Object> values) {
            return new AutoValue_FeatureFactory_EGymFeatureValue(id, type, group, state, order, span, values);
        }
    }

    /**
     * Settings for the canonical account screen: two payment URLs as nested URL configs, a flag
     * for user sessions, and a list of category names.
     */
    static abstract class MyAccountCanonicalFeature extends DefaultFeature implements IMyAccountCanonicalFeature {
        private static final String ADD_PAYMENT_METHOD_URL = "addPaymentMethodUrl";
        private static final String MEMBERSHIP_DUES_PAYMENT_URL = "membershipDuesPaymentUrl";
        private static final String USER_SESSIONS_DISABLED = "userSessionsDisabled";
        private static final String MY_ACCOUNT_CATEGORIES = "categories";

        @Override
        public BaseUrlConfig addPaymentMethodUrl() {
            Map<String, Object> dictionary = (Map<String, Object>) values().get(ADD_PAYMENT_METHOD_URL);
            return dictionary == null ? null : BaseUrlConfigValue.create(dictionary);
        }

        @Override
        public BaseUrlConfig membershipDuesPaymentUrl() {
            Map<String, Object> dictionary = (Map<String, Object>) values().get(MEMBERSHIP_DUES_PAYMENT_URL);
            return dictionary == null ? null : BaseUrlConfigValue.create(dictionary);
        }

        @Override
        public boolean isUserSessionsDisabled() {
            // The default here is true, so sessions count as disabled unless the map explicitly
            // sets "userSessionsDisabled" to something other than "true".
            return getBooleanSafety(values(), USER_SESSIONS_DISABLED, true);
        }

        /**
         * Returns the categories as strings, converted through a JSON round trip. A missing key or
         * a value that fails to convert gives an empty list.
         */
        @NotNull
        @Override
        public List<String> categories() {
            // The key check avoids serialising an absent value; without it, the missing case would
            // go through the ObjectMapper.
            if (values().containsKey(MY_ACCOUNT_CATEGORIES)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(MY_ACCOUNT_CATEGORIES)),
                            new TypeReference<List<String>>() {});
                } catch (IOException exception) {
                    Timber.e("Error during parsing MyAccountCanonical Feature Value", exception);
                    return Collections.emptyList();
                }
            }

            return Collections.emptyList();
        }

        public static MyAccountCanonicalFeature create(
                String id,
                String type,
                String group,
                State state,
                int order,
                int span,
                Map<String, Object> values) {
            return new AutoValue_FeatureFactory_MyAccountCanonicalFeature(id, type, group, state, order, span, values);
        }
    }

    /**
     * Quick-start workouts: the only setting is a localization block converted from the
     * "localizations" entry.
     */
    static abstract class AdvancedWorkoutsQuickStartFeatureValue extends DefaultFeature implements IAdvancedWorkoutsQuickStartFeature {
        private static final String LOCALIZATIONS = "localizations";

        @Override
        public AdvancedWorkoutsLocalization localization() {
            // Without the key the method returns null directly. With it, the raw value is
            // converted to AdvancedWorkoutsLocalization through JSON, and a conversion error is
            // logged and also gives null.
            if (values().containsKey(LOCALIZATIONS)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(LOCALIZATIONS)), AdvancedWorkoutsLocalization.class);
                } catch (IOException exception) {
                    Timber.e("Error during parsing AW Feature Value", exception);
                    return null;
                }
            }

            return null;
        }

        public static AdvancedWorkoutsQuickStartFeatureValue create(
                String id,
                String type,
                String group,
                State state,
                int order,
                int span,
                Map<String, Object> values) {
            return new AutoValue_FeatureFactory_AdvancedWorkoutsQuickStartFeatureValue(id, type, group, state, order, span, values);
        }
    }

    /**
     * Same localization conversion as the quick-start class, for the user's own templates. The key
     * is the same, and a missing or failed value also gives null.
     */
    static abstract class AdvancedWorkoutsMyTemplatesFeatureValue extends DefaultFeature implements IAdvancedWorkoutsMyTemplatesFeature {
        private static final String LOCALIZATIONS = "localizations";

        @Override
        public AdvancedWorkoutsLocalization localization() {
            if (values().containsKey(LOCALIZATIONS)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(LOCALIZATIONS)), AdvancedWorkoutsLocalization.class);
                } catch (IOException exception) {
                    Timber.e("Error during parsing AW Feature Value", exception);
                    return null;
                }
            }

            return null;
        }

        public static AdvancedWorkoutsMyTemplatesFeatureValue create(
                String id,
                String type,
                String group,
                State state,
                int order,
                int span,
                Map<String, Object> values) {
            return new AutoValue_FeatureFactory_AdvancedWorkoutsMyTemplatesFeatureValue(id, type, group, state, order, span, values);
        }
    }

    /**
     * Same localization conversion again, for templates that come from trainers; null on a missing
     * key or a conversion error.
     */
    static abstract class AdvancedWorkoutsTrainerTemplatesFeatureValue extends DefaultFeature implements IAdvancedWorkoutsTrainerTemplatesFeature {
        private static final String LOCALIZATIONS = "localizations";

        @Override
        public AdvancedWorkoutsLocalization localization() {
            if (values().containsKey(LOCALIZATIONS)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(LOCALIZATIONS)), AdvancedWorkoutsLocalization.class);
                } catch (IOException exception) {
                    Timber.e("Error during parsing AW Feature Value", exception);
                    return null;
                }
            }

            return null;
        }

        public static AdvancedWorkoutsTrainerTemplatesFeatureValue create(
                String id,
                String type,
                String group,
                State state,
                int order,
                int span,
                Map<String, Object> values) {
            return new AutoValue_FeatureFactory_AdvancedWorkoutsTrainerTemplatesFeatureValue(id, type, group, state, order, span, values);
        }
    }

    /**
     * Quick actions add a list of workout items next to the shared localization block.
     */
    static abstract class AdvancedWorkoutsQuickActionsFeatureValue extends DefaultFeature implements IAdvancedWorkoutsQuickActionsFeature {
        private static final String LOCALIZATIONS = "localizations";
        private static final String ITEMS = "items";

        @Override
        public AdvancedWorkoutsLocalization localization() {
            if (values().containsKey (LOCALIZATIONS)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(LOCALIZATIONS)), AdvancedWorkoutsLocalization.class);
                } catch (IOException exception) {
                    Timber.e("Error during parsing AW Feature Value", exception);
                }
            }

            // The catch block above does not return, so a conversion error also reaches this null
            // after logging.
            return null;
        }

        /**
         * Converts "items" into DynamicWorkoutItem objects through JSON. A missing key or a
         * conversion error gives the empty list from CollectionUtils.listOf() instead of null.
         */
        @Override
        @NotNull
        public List<DynamicWorkoutItem> items() {
            if (values().containsKey(ITEMS)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(ITEMS)),
                            new TypeReference<List<DynamicWorkoutItem>>() {});
                } catch (IOException exception) {
                    Timber.e("Error during parsing AW Feature Value", exception);
                    return CollectionUtils.listOf();
                }
            }
            return CollectionUtils.listOf();
        }

        public static AdvancedWorkoutsQuickActionsFeatureValue create(
                String id,
                String type,
                String group,
                State state,
                int order,
                int span,
                Map<String, Object> values) {
            return new AutoValue_FeatureFactory_AdvancedWorkoutsQuickActionsFeatureValue(id, type, group, state, order, span, values);
        }
    }

    /**
     * Virtual class settings. Most accessors return the raw string for their key, or null when it
     * is absent.
     */
    static abstract class VirtualClasseesFeatureValue extends DefaultFeature implements IVirtualClassesFeature {
        /**
         * The key name says text visibility, but isReseller reads it; its default is true.
         */
        private static final String FIELD_IS_RESELLER = "isResellerTextVisible";
        private static final String FIELD_SUBSCRIBE_PRIOR_FEATURE_TILE = "subscribePriorFeatureTile";
        private static final String FIELD_TERMS_OF_USE_URL = "termsOfUseUrl";
        private static final String FIELD_PRIVACY_POLICY_URL = "privacyPolicyUrl";
        private static final String FIELD_CONTENT_PROVIDER = "contentProvider";
        private static final String FIELD_UPGRADE_BUTTON_URL = "upgradeButtonUrl";
        private static final String FIELD_LOCKED_NOT_ELIGIBLE_TEXT = "lockedNotEligibleText";
        private static final String FIELD_LOCKED_NOT_ELIGIBLE_TEXT_ADDITIONAL = "lockedNotEligibleTextAdditional";
        private static final String FIELD_LOCKED_NOT_ELIGIBLE_TITLE = "lockedNotEligibleTitle";
        private static final String FIELD_LOCKED_NOT_ELIGIBLE_LOGO_URL = "lockedNotEligibleLogoUrl";

        @Override
        public String contentProvider() {
            return getStringSafety(values(), FIELD_CONTENT_PROVIDER, null);
        }

        @Override
        public String privacyPolicyUrl() {
            return getStringSafety(values(), FIELD_PRIVACY_POLICY_URL, null);
        }

        @Override
        public String termsOfUseUrl() {
            return getStringSafety(values(), FIELD_TERMS_OF_USE_URL, null);
        }

        @Override
        public String upgradeButtonUrl() {
            return getStringSafety(values(), FIELD_UPGRADE_BUTTON_URL, null);
        }

        @Override
        public boolean isReseller() {
            // Because the default is true, a missing flag counts as a reseller. Only a present
            // value that is not "true" turns it off.
            return getBooleanSafety(values(), FIELD_IS_RESELLER, true);
        }

        @Override
        public String lockedNotEligibleLogoUrl() {
            return getStringSafety(values(), FIELD_LOCKED_NOT_ELIGIBLE_LOGO_URL, null);
        }

        @Override
        public String lockedNotEligibleText() {
            return getStringSafety(values(), FIELD_LOCKED_NOT_ELIGIBLE_TEXT, null);
        }

        @Override
        public String lockedNotEligibleTextAdditional() {
            return getStringSafety(values(), FIELD_LOCKED_NOT_ELIGIBLE_TEXT_ADDITIONAL, null);
        }

        @Override
        public String lockedNotEligibleTitle() {
            return getStringSafety(values(), FIELD_LOCKED_NOT_ELIGIBLE_TITLE, null);
        }

        @Override
        public boolean subscribePriorFeatureTile() {
            // Only the presence of the key counts, not its value. A map with
            // "subscribePriorFeatureTile": false still returns true.
            return values().containsKey(FIELD_SUBSCRIBE_PRIOR_FEATURE_TILE);
        }
    }

    static abstract class WebViewFeatureValue extends WebViewFeature {
    }

    /**
     * Shared base for features that open a web page; the URL settings are read from the top level
     * of the preference map.
     */
    static abstract class WebViewFeature extends DefaultFeature implements BaseWebViewFeature {
        private static final String FIELD_NAVIGATION_BAR_HIDDEN = "navigationBarHidden";

        @Override
        public String url() {
            // Wraps the whole preference map in a new BaseUrlConfigValue on every call, so the
            // top-level "url" key supplies the address.
            return BaseUrlConfigValue.create(values()).url();
        }

        @Override
        public LocaleUrl localeUrl() {
            // Reads the nested "locale_url" map through the same wrapper, or gives null when that
            // key is absent.
            return BaseUrlConfigValue.create(values()).localeUrl();
        }

        @Override
        public boolean isNavigationBarHidden() {
            // The navigation bar stays visible unless the flag is "true".
            return getBooleanSafety(values(), FIELD_NAVIGATION_BAR_HIDDEN, false);
        }
    }

    /**
     * Web views driven by configuration. They add an icon fallback, a single sign-on check and
     * partner names on top of the WebViewFeature URL handling.
     */
    static abstract class DynamicWebViewFeatureValue extends WebViewFeature implements DynamicWebViewFeature {
        private static final String FIELD_ICON = "icon";
        private static final String FIELD_TITLE = "title";
        private static final String FIELD_TYPE = "type";
        private static final String FIELD_PARTNER_FEATURE_NAME = "partnerFeatureName";
        private static final String FIELD_PARTNER_ALIAS = "partnerAlias";

        public static final String TYPE_SSO = "SSO";

        @Override
        public String icon() {
            // Prefers the inherited "iconUrl" value and falls back to the "icon" key only when
            // that is null or empty.
            String icon = super.icon();
            return TextUtils.isEmpty(icon) ? (String)values().get(FIELD_ICON) : icon;
        }

        @Override
        public boolean isSsoType() {
            // Compares the "type" preference, not the feature type, with "SSO" exactly, so "sso"
            // or a missing key gives false.
            return TYPE_SSO.equals(values().get(FIELD_TYPE));
        }

        @Override
        public String getPartnerFeatureName() {
            return (String)values().get(FIELD_PARTNER_FEATURE_NAME);
        }

        @Override
        public String getPartnerAlias() {
            return (String)values().get(FIELD_PARTNER_ALIAS);
        }
    }

    /**
     * Class search settings: a class type string read as-is and a flag to ignore fees.
     */
    static abstract class FindAClassFeatureValue extends DefaultFeature implements FindAClassFeature {
        private static final String FIELD_CLASS_TYPE = "groupXClassType";
        private final static String IGONORE_FEE_BASED = "ignoreFeeBasedFlag";

        @Override
        public String classType() {
            return (String)values().get(FIELD_CLASS_TYPE);
        }

        @Override
        public Boolean ignoreFeeBasedFlag() {
            // Returns a boxed Boolean that is never null here, because getBooleanSafety always
            // returns a primitive value.
            return getBooleanSafety(values(), IGONORE_FEE_BASED, false);
        }
    }

    /**
     * Flags for the second class search screen. Both default to false when absent or not "true".
     */
    static abstract class FindAClass2FeatureValue extends DefaultFeature implements FindAClass2Feature {
        private final static String FIELD_IS_SINGLE_LOCATION = "singleClubView";
        private final static String FIELD_IS_LOCATION_HIDDEN = "locationHidden";

        @Override
        public boolean isSingleLocationView() {
            return getBooleanSafety(values(), FIELD_IS_SINGLE_LOCATION, false);
        }

        @Override
        public boolean isLocationHidden() {
            return getBooleanSafety(values(), FIELD_IS_LOCATION_HIDDEN, false);
        }

        public static FindAClass2FeatureValue create(
                String id,
                String type,
                String group,
                State state,
                int order,
                int span,
                Map<String, Object> values) {
            return new AutoValue_FeatureFactory_FindAClass2FeatureValue(id, type, group, state, order, span, values);
        }
    }

    /**
     * Check-in history needs only one setting; recurring reports stay enabled unless the flag is
     * "true".
     */
    static abstract class CheckInHistoryFeatureValue extends DefaultFeature implements CheckInHistoryFeature {
        private static final String FIELD_RECURRING_REPORT_DISABLED = "recurringReportsDisabled";

        @Override
        public boolean recurringReportsDisabled() {
            return getBooleanSafety(values(), FIELD_RECURRING_REPORT_DISABLED, false);
        }
    }

    /**
     * Extends WebViewFeature, so the account screen also gets the URL, locale URL and
     * navigation-bar settings from the same map.
     */
    static abstract class MyAccountFeatureValue extends WebViewFeature implements MyAccountFeature {
        private static final String FIELD_TYPE = "type";
        private static final String FIELD_HIDE_PT_SESSIONS = "hidePTSessions";

        @Override
        public @MyAccountFeature.Type String accountType() {
            // Reads the account variant from the "type" preference key, which is separate from the
            // feature's own type string.
            return (String)values().get(FIELD_TYPE);
        }

        @Override
        public boolean hidePTSessions() {
            return getBooleanSafety(values(), FIELD_HIDE_PT_SESSIONS, false);
        }
    }

    /**
     * Extended check-in settings: barcode handling flags, an app name and a barcode format.
     */
    static abstract class CheckInExtendedFeatureValue extends DefaultFeature implements CheckInExtendedFeature {
        private static final String FIELD_BARCODE_FORMAT = "barcodeFormat";
        private static final String FIELD_APP_NAME = "appName";
        private static final String FIELD_BARCODE_PRESERVATION_ENABLED = "barcodePreservationEnabled";
        private static final String FIELD_SHOULD_SEND_CHECKIN = "shouldSendCheckin";
        private static final String FIELD_MULTIPLE_BARCODES_ENABLED = "multipleBarcodesEnabled";

        @Override
        public boolean barcodePreservationEnabled() {
            return getBooleanSafety(values(), FIELD_BARCODE_PRESERVATION_ENABLED, false);
        }

        @Override
        public boolean multipleBarcodesEnabled() {
            return getBooleanSafety(values(), FIELD_MULTIPLE_BARCODES_ENABLED, false);
        }

        @Override
        public String appName() {
            return (String) values().get(FIELD_APP_NAME);
        }

        @Override
        public BarcodeFormat barcodeFormat() {
            // The raw value must be a String or null. getBarcodeFormat then turns unknown or
            // missing names into the default format.
            return FeatureFactory.getBarcodeFormat((String) values().get(FIELD_BARCODE_FORMAT));
        }

        @Override
        public boolean shouldSendCheckIn() {
            return getBooleanSafety(values(), FIELD_SHOULD_SEND_CHECKIN, false);
        }
    }

    /**
     * Basic check-in settings. Its barcodeFormat and shouldSendCheckIn read the same keys, in the
     * same way, as the extended check-in class.
     */
    static abstract class CheckinFeatureValue extends DefaultFeature implements CheckInFeature {
        private static final String FIELD_DYNAMIC_BARCODE = "dynamicBarcode";
        private static final String FIELD_BARCODE_FORMAT = "barcodeFormat";
        private static final String FIELD_SHOULD_SEND_CHECKIN = "shouldSendCheckin";
        private static final String FIELD_SHOULD_HIDE_MEMBERSHIP_TYPE = "shouldHideMembershipType";

        @Override
        public boolean dynamicBarcodeEnabled() {
            return getBooleanSafety(values(), FIELD_DYNAMIC_BARCODE, false);
        }

        @Override
        public BarcodeFormat barcodeFormat() {
            return FeatureFactory.getBarcodeFormat((String) values().get(FIELD_BARCODE_FORMAT));
        }

        @Override
        public boolean shouldSendCheckIn() {
            return getBooleanSafety(values(), FIELD_SHOULD_SEND_CHECKIN, false);
        }

        @Override
        public boolean isMembershipTypeVisible() {
            // The preference says whether to hide the type, so the result is inverted. A missing
            // key gives false, which means the membership type is visible.
            return !getBooleanSafety(values(), FIELD_SHOULD_HIDE_MEMBERSHIP_TYPE, false);
        }
    }

    /**
     * Guest pass settings share the barcode format and send-check-in keys with the check-in
     * classes.
     */
    static abstract class GuestPassFeatureValue extends DefaultFeature implements GuestPassFeature {
        private static final String FIELD_BARCODE_FORMAT = "barcodeFormat";
        private static final String FIELD_SHOULD_SEND_CHECKIN = "shouldSendCheckin";
        private static final String FIELD_ACTIVATION_CODE_REQUIRED = "activationCode";

        @Override
        public BarcodeFormat barcodeFormat() {
            return FeatureFactory.getBarcodeFormat((String) values().get(FIELD_BARCODE_FORMAT));
        }

        @Override
        public boolean shouldSendCheckIn() {
            return getBooleanSafety(values(), FIELD_SHOULD_SEND_CHECKIN, false);
        }

        @Override
        public String activationCode() {
            // An absent activation code gives an empty string, never null.
            return getStringSafety(values(), FIELD_ACTIVATION_CODE_REQUIRED, "");
        }
    }

    /**
     * Holds the partner app's deep link and store link as raw strings, or null when absent.
     */
    static abstract class PartnerLinkingFeatureValue extends DefaultFeature implements PartnerLinkingFeature {
        public static final String FIELD_APP_URL = "androidAppUrl";
        public static final String FIELD_STORE_URL = "androidStoreUrl";

        @Override
        public String androidStoreUrl() {
            return (String) values().get(FIELD_STORE_URL);
        }

        @Override
        public String androidAppUrl() {
            return (String) values().get(FIELD_APP_URL);
        }
    }

    /**
     * Settings for rating a club visit: texts, review links, timing values and trigger lists. Each
     * one is read from the preference map with its own default.
     */
    static abstract class RateClubFeatureValue extends DefaultFeature implements RateClubVisitFeature {
        private static final String FIELD_MAIN = "main";
        private static final String FIELD_FEEDBACK_POSITIVE = "feedbackPositive";
        private static final String FIELD_FEEDBACK_NEGATIVE = "feedbackNegative";
        private static final String FIELD_FEEDBACK_POSITIVE_HINT = "feedbackPositiveHint";
        private static final String FIELD_FEEDBACK_NEGATIVE_HINT = "feedbackNegativeHint";
        private static final String FIELD_THANK_YOU_POSITIVE = "thankYouPositive";
        private static final String FIELD_THANK_YOU_NEGATIVE = "thankYouNegative";
        private static final String FIELD_THANK_YOU_POSITIVE_SUBTITLE = "thankYouSubtitlePositive";
        private static final String FIELD_THANK_YOU_NEGATIVE_SUBTITLE = "thankYouSubtitleNegative";
        private static final String FIELD_SHARE_TO_YELP_BUTTON_TITLE = "shareToYelpButtonTitle";
        private static final String FIELD_DISPLAY_PERIOD_WITH_BARCODE = "display_period_with_barcode";
        private static final String FIELD_DISPLAY_PERIOD_WITHOUT_BARCODE = "display_period_no_barcode";
        private static final String FIELD_REASONS = "reasons";
        private static final String FIELD_CLASS_REASONS = "classReasons";
        private static final String FIELD_FEEDBACK_NEGATIVE_THRESHOLD = "maxRating";
        private static final String FIELD_GOOGLE_MAPS_REVIEW_URL = "googleMapsReviewUrl";
        private static final String FIELD_TRUST_PILOT_REVIEW_URL = "trustPilotReviewUrl";
        private static final String FIELD_FACEBOOK_REVIEW_URL = "facebookReviewUrl";
        private static final String FIELD_DISPLAY_PERIOD = "displayPeriod";
        private static final String FIELD_BLACKOUT_PERIOD = "blackoutPeriod";
        private static final String FIELD_GENERAL_FEEDBACK_TRIGGERS = "generalFeedbackTriggers";
        private static final String FIELD_CLASS_FEEDBACK_TRIGGERS = "classFeedbackTriggers";
        private static final String FIELD_OPT_OUT_ENABLED = "optOutDialogEnabled";
        private static final String FIELD_VERSION = "version";

        @Override
        public List<String> reasons() {
            // The reasons come from a comma-separated string. A missing or empty value, or one
            // that is not a String, gives null, not an empty list.
            return getListFromComaSeparated_DefaultIfEmpty(values(), FIELD_REASONS, null);
        }

        @Override
        public long displayPeriodWithBarcode() {
            return FeatureFactory.getLongSafety(values(), FIELD_DISPLAY_PERIOD_WITH_BARCODE, 0);
        }

        @Override
        public long displayPeriodWithoutBarcode() {
            return FeatureFactory.getLongSafety(values(), FIELD_DISPLAY_PERIOD_WITHOUT_BARCODE, 0);
        }

        @Override
        public String main() {
            return getNonEmpty(values(), FIELD_MAIN);
        }

        @Override
        public String feedbackPositive() {
            return getNonEmpty(values(), FIELD_FEEDBACK_POSITIVE);
        }

        @Override
        public String feedbackNegative() {
            return getNonEmpty(values(), FIELD_FEEDBACK_NEGATIVE);
        }

        @Override
        public int feedbackNegativeThreshold() {
            // The threshold comes from the "maxRating" key and defaults to 3 when absent or not an
            // integer; "4" gives 4.
            return getIntSafety(values(), FIELD_FEEDBACK_NEGATIVE_THRESHOLD, 3);
        }

        @Override
        public String feedbackPositiveHint() {
            return getNonEmpty(values(), FIELD_FEEDBACK_POSITIVE_HINT);
        }

        @Override
        public String feedbackNegativeHint() {
            return getNonEmpty(values(), FIELD_FEEDBACK_NEGATIVE_HINT);
        }

        @Override
        public String thankYouPositive() {
            return getNonEmpty(values(), FIELD_THANK_YOU_POSITIVE);
        }

        @Override
        public String thankYouNegative() {
            return getNonEmpty(values(), FIELD_THANK_YOU_NEGATIVE);
        }

        @Override
        public String thankYouSubtitlePositive() {
            return getNonEmpty(values(), FIELD_THANK_YOU_POSITIVE_SUBTITLE);
        }

        @Override
        public String thankYouSubtitleNegative() {
            return getNonEmpty(values(), FIELD_THANK_YOU_NEGATIVE_SUBTITLE);
        }

        @Override
        public String shareToYelpButtonTitle() {
            return getNonEmpty(values(), FIELD_SHARE_TO_YELP_BUTTON_TITLE);
        }

        @Override
        public String googleMapsReviewUrl() {
            return getStringSafety(values(), FIELD_GOOGLE_MAPS_REVIEW_URL, "");
        }

        @Override
        public String trustPilotReviewUrl() {
            return getStringSafety(values(), FIELD_TRUST_PILOT_REVIEW_URL, "");
        }

        @Override
        public String facebookReviewUrl() {
            return getStringSafety(values(), FIELD_FACEBOOK_REVIEW_URL, "");
        }

        @Override
        public boolean isOptOutEnabled() {
            // The opt-out dialog defaults to enabled. Only a present value that is not "true"
            // turns it off.
            return getBooleanSafety(values(), FIELD_OPT_OUT_ENABLED, true);
        }

        @Override
        public @RateClubVisitFeature.Version long version() {
            // Defaults to version 1 when the key is missing or does not parse as a long.
            return getLongSafety(values(), FIELD_VERSION, 1);
        }

        @Override
        public List<String> classReasons() {
            return getListFromComaSeparated_DefaultIfEmpty(values(), FIELD_CLASS_REASONS, null);
        }

        @Override
        public long displayPeriod() {
            // Uses -1 as the value for an absent or unparsable display period, because 0 is a
            // valid period.
            return getLongSafety(values(), FIELD_DISPLAY_PERIOD, -1);
        }

        @Override
        public double blackoutPeriod() {
            // Parsed as a double so fractional values such as "0.5" work; -1.0 when absent or not
            // numeric.
            return getDoubleSafely(values(), FIELD_BLACKOUT_PERIOD, -1.0);
        }

        /**
         * Expects a list value. A value that is not a list fails the cast and gives an empty list.
         * A missing key casts null and returns null.
         */
        @Override
        public List<String> generalFeedbackTriggers() {
            try {
                // Generic types are erased, so only the List type is checked here; the elements
                // are not checked as String.
                return (List<String>) values().get(FIELD_GENERAL_FEEDBACK_TRIGGERS);
            } catch (Exception e) {
                return Collections.emptyList();
            }
        }

        @Override
        public List<String> classFeedbackTriggers() {
            // Expects a comma-separated string. A missing key gives an empty list, and a value
            // that is not a String also gives an empty list through the helper's catch.
            return getListFromComaSeparatedString_DefaultIfNull(values(), FIELD_CLASS_FEEDBACK_TRIGGERS, Collections.emptyList());
        }

        /**
         * Gives "" for a missing text, so callers of these text accessors never get null. A
         * present value must be a String.
         */
        private String getNonEmpty(Map<String, Object> values, String field) {
            Object v = values.get(field);
            return v == null ? "" : (String)v;
        }
    }

    /**
     * Profile settings: lists of field names that are shown read-only or hidden.
     */
    static abstract class MyProfileFeatureValue extends DefaultFeature implements MyProfileFeature {
        private static final String FIELD_STATIC_CONFIG = "staticFields";
        private static final String FIELD_HIDDEN_CONFIG = "hiddenFields";

        @Override
        public List<String> staticConfigs() {
            return getConfigField(FIELD_STATIC_CONFIG);
        }

        @Override
        public List<String> hiddenConfigs() {
            return getConfigField(FIELD_HIDDEN_CONFIG);
        }

        @SuppressWarnings("unchecked")
        private List<String> getConfigField(String field) {
            IBrandConfig config = TortevoApplication.getComponent().brandConfig();
            // When either brand flag is on, the value may be a JSON list or a comma-separated
            // string. Otherwise it must already be a list.
            if(config.isDff2Enabled() || config.isDashboard3Enabled()) { //DFF2
                Object fields = values().get(field);
                // A list is returned as it is. Otherwise the value is treated as comma-separated
                // text, with an empty list when it is missing or empty. For example, "email,
                // phone" goes through the splitter.
                return fields instanceof List ? (List<String>) fields : getListFromComaSeparated_DefaultIfEmpty(values(), field, Collections.emptyList());
            } else {
                // In this branch a missing key gives null, and a string value fails the cast.
                return (List<String>) values().get(field);
            }
        }
    }

    /**
     * Holds the package name of the external audio app as a raw string, or null when absent.
     */
    static abstract class MyeAppAudioFeatureValue extends DefaultFeature implements MyeAppAudioFeature {
        public static final String FIELD_PACKAGE_NAME = "androidPackageName";

        @Override
        public String packageName() {
            return (String) values().get(FIELD_PACKAGE_NAME);
        }
    }

    /**
     * The flag is off unless the key is "true".
     */
    static abstract class RecordWorkoutFeatureValue extends DefaultFeature implements RecordWorkoutFeature {
        public static final String FIELD_XCAPTURE_DISABLED = "xCaptureDisabled";

        @Override
        public boolean noXCapture() {
            return getBooleanSafety(values(), FIELD_XCAPTURE_DISABLED, false);
        }
    }

    /**
     * Builds the social media links either from this feature's own list or, if that is empty, from
     * the separate features in the "SocialMedia" group.
     */
    static abstract class SocialMediaFeatureValue extends DefaultFeature implements SocialMediaFeature {
        public static final String FIELD_CONTENTS = "contents";

        public static final String FIELD_TITLE = "title";
        public static final String FIELD_URL = "url";

        @SuppressWarnings({"unchecked"})
        @Override
        public List<Inner> contents() {
            // Each entry is expected to be a map with "title" and "url" strings; the cast is not
            // checked at runtime.
            List<Map<String, String>> list = (List<Map<String, String>>) values().get(FIELD_CONTENTS);
            if (list != null && !list.isEmpty()) {
                // Maps each entry to an InnerImpl in order. Missing keys inside an entry give a
                // null title or URL.
                return Stream.of(list).<Inner>map(map -> new InnerImpl(
                        map.get(FIELD_TITLE),
                        map.get(FIELD_URL)
                )).collect(Collectors.toList());
            }
            // Fallback source: each feature in the "SocialMedia" group gives one link, read from
            // its raw "title" and "url" preferences rather than the localized title.
            List<Feature> featuresList = TortevoApplication.getComponent().featureRepository().getFeaturesByGroup("SocialMedia");
            // Only the first feature is checked for the DefaultFeature type before all of them are
            // cast, so this path assumes the whole group uses DefaultFeature objects.
            if (featuresList.size() != 0 &&  featuresList.get(0) instanceof DefaultFeature) {
                return Stream.of(featuresList).<Inner>map(feature -> new InnerImpl(
                        (String) ((DefaultFeature) feature).values().get(FIELD_TITLE),
                        (String) ((DefaultFeature) feature).values().get(FIELD_URL)
                )).collect(Collectors.toList());
            }
            // When neither source has entries, the method returns null rather than an empty list.
            return null;
        }

        /**
         * Holds one title and URL pair, fixed when constructed.
         */
        static class InnerImpl implements Inner {

            private final String title;
            private final String url;

            public InnerImpl(String title, String url) {
                this.title = title;
                this.url = url;
            }

            @Override
            public String title() {
                return title;
            }

            @Override
            public String url() {
                return url;
            }
        }
    }

    /**
     * Analysis settings: a list of categories and a localized sharing text.
     */
    static abstract class AnalysisFeatureValue extends DefaultFeature implements IAnalysisFeature {
        private static final String FIELD_CATEGORIES = "categories";
        private static final String FIELD_ANALYSIS_SHARING_TEXT = "sharingText";

        @NotNull
        @Override
        public List<String> categories() {
            // Without the key, the method returns an empty list. With it, a comma-separated string
            // is split, while a null value or one that is not a String also gives an empty list.
            if (values().containsKey(FIELD_CATEGORIES)) {
                return getListFromComaSeparatedString_DefaultIfNull(values(), FIELD_CATEGORIES, CollectionUtils.listOf());
            } else {
                return CollectionUtils.listOf();
            }
        }

        /**
         * Converts the "sharingText" entry into LocaleDetails through JSON. A missing value or a
         * conversion error gives null, and the error is not logged.
         */
        @Override
        public LocaleDetails socialSharingText() {
            Object sharingTextObject = values().get(FIELD_ANALYSIS_SHARING_TEXT);
            if (sharingTextObject == null) {
                return null;
            }

            try {
                ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                return objectMapper.readValue(objectMapper.writeValueAsString(sharingTextObject), LocaleDetails.class);
            } catch (IOException ignore) {
                return null;
            }
        }
    }

    /**
     * Dashboard tab settings: whether the tab is the default one, and an optional image URL.
     */
    static abstract class DashboardTabDefinitionFeatureValue extends DefaultFeature implements IDashboardTabFeature {
        private static final String DEFAULT = "default";
        private static final String CUSTOM_IMAGE_URL = "dashboardImage";

        @Override
        public boolean isDefault() {
            return getBooleanSafety(values(), DEFAULT, false);
        }

        @Override
        public String customImageUrl() {
            String imageUrl = getStringSafety(values(), CUSTOM_IMAGE_URL, null);
            return imageUrl;
        }
    }

    /**
     * Activity screen settings, each converted from its own key through JSON into typed maps and
     * lists.
     */
    static abstract class ActivityFeatureValue extends DefaultFeature implements IActivityFeature {
        private static final String FIELD_ACTIVITY_SHARING_TEXT = "sharingText";
        private static final String FIELD_HEALTH_BENEFITS = "healthBenefits";
        private static final String FIELD_MOTIVATIONAL_QUOTE = "motivationalQuotes";
        private static final String FIELD_ITEMS = "items";

        /**
         * Keys of the returned map are kept as they appear in the configuration. A missing key or
         * a conversion error gives null, and the error is logged.
         */
        @Override
        public Map<String, LocaleDetails> getMotivationalQuotes() {
            if (values().containsKey(FIELD_MOTIVATIONAL_QUOTE)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(FIELD_MOTIVATIONAL_QUOTE)),
                            new TypeReference<Map<String, LocaleDetails>>() {
                            });
                } catch (IOException exception) {
                    Timber.e("Error during parsing Activity Feature Value", exception);
                }
            }

            // Also reached after a logged conversion error, because the catch block does not
            // return.
            return null;
        }

        @Override
        public Map<String, List<HealthBenefitDTO>> getHealthBenefits() {
            if (values().containsKey(FIELD_HEALTH_BENEFITS)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(FIELD_HEALTH_BENEFITS)),
                            new TypeReference<Map<String, List<HealthBenefitDTO>>>() {});
                } catch (IOException exception) {
                    Timber.e("Error during parsing Activity Feature Value", exception);
                }
            }
            return null;
        }

        /**
         * Converts "items" into ActivityItemDTO objects. Unlike the quick-actions items, a missing
         * or failed value gives null instead of an empty list.
         */
        @Override
        public List<ActivityItemDTO> getActivityItems() {
            if (values().containsKey(FIELD_ITEMS)) {
                try {
                    ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                    return objectMapper.readValue(objectMapper.writeValueAsString(values().get(FIELD_ITEMS)),
                            new TypeReference<List<ActivityItemDTO>>() {});
                } catch (IOException exception) {
                    Timber.e("Error during parsing Activity Feature Value", exception);
                }
            }
            return null;
        }

        /**
         * Uses the same "sharingText" key as the analysis feature but converts it to
         * SharingTextDTO. A missing value or a conversion error gives null without logging.
         */
        @Override
        public SharingTextDTO socialSharingText() {
            Object sharingTextObject = values().get(FIELD_ACTIVITY_SHARING_TEXT);
            if (sharingTextObject == null) {
                return null;
            }
            try {
                ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                return objectMapper.readValue(objectMapper.writeValueAsString(sharingTextObject), SharingTextDTO.class);
            } catch (IOException ignore) {
                return null;
            }
        }
    }

    /**
     * Base for every concrete feature. Subclasses supply the preference map through values(), and
     * all accessors here and in the subclasses read from it on each call.
     */
    public static abstract class DefaultFeature implements Feature {
        /**
         * The raw preference map given to create; every accessor reads this map and none of them
         * writes to it.
         */
        protected abstract Map<String, Object> values();

        private static final String SHOULD_REPAINT = "shouldRepaint";
        private static final String FIELD_TITLE = "title";
        private static final String FIELD_LOCALIZED_TITLE = "localizedTitle";
        private static final String FIELD_ICON = "iconUrl";
        private static final String ICON_COLOR = "iconColor";
        private static final String FIELD_WIDGET = "widget";

        @Override
        public String icon() {
            return (String)values().get(FIELD_ICON);
        }

        @Override
        public String title() {
            // A localized title, when present and not empty, takes priority over the plain "title"
            // key.
            String localizedTitle = getLocalizedTitle();
            if (TextUtils.notEmpty(localizedTitle)) {
                return localizedTitle;
            }
            return (String)values().get(FIELD_TITLE);
        }

        @Override
        public String iconColor() {
            return (String)values().get(ICON_COLOR);
        }

        @Override
        public boolean shouldRepaint() {
            // Repainting defaults to on. Only a present value that is not "true" turns it off.
            return getBooleanSafety(values(),SHOULD_REPAINT, true );
        }

        /**
         * Converts the "localizedTitle" entry into LocaleDetails and picks the value for the
         * application's current context. A missing entry or a conversion error gives null, so the
         * caller falls back to "title".
         */
        private String getLocalizedTitle() {
            Object sharingTextObject = values().get(FIELD_LOCALIZED_TITLE);
            if (sharingTextObject == null) {
                return null;
            }

            try {
                ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                LocaleDetails localeDetails = objectMapper.readValue(objectMapper.writeValueAsString(sharingTextObject), LocaleDetails.class);
                // LocaleDetailsKt.getLocalizedValue chooses the text using the application
                // instance, so the result can change when the app's locale changes.
                return LocaleDetailsKt.getLocalizedValue(localeDetails, TortevoApplication.getInstance());
            } catch (IOException ignore) {
                return null;
            }
        }

        /**
         * Converts the "widget" entry into a WidgetConfig through JSON; an IOException is ignored
         * and gives null.
         */
        @Override
        public WidgetConfig widgetConfig() {
            try {
                ObjectMapper objectMapper = TortevoApplication.getComponent().objectMapper();
                // The key is not checked first, so a missing widget entry is also written to JSON
                // and converted.
                WidgetConfig widgetConfig = objectMapper.readValue(objectMapper.writeValueAsString(values().get(FIELD_WIDGET)), WidgetConfig.class);
                return widgetConfig;
            } catch (IOException ignore) {
            }
            return null;
        }
    }

    /**
     * A read-only view of a URL map: the URL itself and an optional nested locale map. The map can
     * be the whole feature map or one nested under a key.
     */
    static abstract class BaseUrlConfigValue implements BaseUrlConfig {

        private static final String FIELD_URL = "url";
        private static final String LOCALE_URL = "locale_url";

        protected abstract Map<String, Object> values();

        @Override
        public String url() {
            return (String) values().get(FIELD_URL);
        }

        @Override
        public LocaleUrl localeUrl() {
            // A "locale_url" entry, when present, must be a map; it is wrapped in a
            // LocaleUrlValue, and a missing entry gives null.
            Map<String, Object> dictionary = (Map<String, Object>) values().get(LOCALE_URL);
            return dictionary == null ? null : new AutoValue_FeatureFactory_LocaleUrlValue(dictionary);
        }

        /**
         * Builds a new wrapper around the given map on every call. The wrapper reads that map each
         * time it is asked for a value.
         */
        public static BaseUrlConfigValue create(Map<String, Object> values) {
            return new AutoValue_FeatureFactory_BaseUrlConfigValue(values);
        }
    }

    /**
     * Locale-aware URL settings: a base URL, a format string and a custom locale mapping, all read
     * from the nested "locale_url" map.
     */
    static abstract class LocaleUrlValue implements LocaleUrl {

        protected abstract Map<String, Object> values();

        private static final String URL = "url";
        private static final String FORMAT = "format";
        private static final String CUSTOM_LOCALE = "custom_locale";

        @Override
        public String url() {
            return (String) values().get(URL);
        }

        @Override
        public String format() {
            return (String) values().get(FORMAT);
        }

        @Override
        public Map<String, String> customLocale() {
            // The value must be a string-to-string map. The cast does not check entry types, and a
            // missing key gives null.
            return (Map<String, String >) (values().get(CUSTOM_LOCALE));
        }
    }
}
