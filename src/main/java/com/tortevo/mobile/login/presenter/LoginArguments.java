/*
 * Immutable bundle of what one sign-in flow shows and reports: dialog texts for an unknown or
 * temporarily locked user, resource ids for messages, analytics names, the support flow type and
 * email, and the reset-password button text. Values are collected through the mutable Builder and
 * copied once into final fields by the private constructor, so an instance cannot change after
 * build. Nothing is checked on build: any setter not called leaves null, zero or false.
 */
package com.tortevo.mobile.login.presenter;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.login_failures.SupportEmail;

/** The texts, resources and analytics names one sign-in flow shows and reports. */
public class LoginArguments {
    /**
     * The caller's lookup flag and header text, carried along so code given these arguments can
     * reach them.
     */
    private final BaseLoginArguments baseLoginArguments;
    private final String noSuchUserDialogTitle;
    private final String noSuchUserDialogMessage;
    private final String userTemporarilyLockedDialogTitle;
    /**
     * A plurals resource id, so the locked message can agree with a quantity.
     */
    @PluralsRes
    private final int userTemporarilyLockedDialogMessageRes;
    /**
     * A string resource id used as the template for reporting a sign-in problem.
     */
    @StringRes
    private final int reportSignInTemplate;
    /**
     * The event type whose newEvent LoginPresenter tracks when Forgot password is tapped.
     */
    private final AnalyticsEvent.Type forgotPassAnalyticsEventType;
    private final String analyticsNameParam;
    private final String analyticsPasswordParam;
    private final SupportEmail.FlowType flowType;
    private final String resetPasswordButtonText;
    /**
     * Whether the unknown-user case offers a help option; false unless the builder sets it.
     */
    private final boolean shouldShowNeedHelpForNoSuchUser;
    /**
     * May be null, including when the builder never sets it.
     */
    @Nullable
    private final String supportEmail;

    /**
     * Private so the only way in is Builder.build; each field is copied from the builder once.
     */
    private LoginArguments(Builder b) {
        baseLoginArguments = b.baseLoginArguments;
        noSuchUserDialogTitle = b.noSuchUserDialogTitle;
        noSuchUserDialogMessage = b.noSuchUserDialogMessage;
        userTemporarilyLockedDialogTitle = b.userTemporarilyLockedDialogTitle;
        userTemporarilyLockedDialogMessageRes = b.userTemporarilyLockedDialogMessageRes;
        reportSignInTemplate = b.reportSignInTemplate;
        forgotPassAnalyticsEventType = b.forgotPassAnalyticsEventType;
        analyticsNameParam = b.analyticsNameParam;
        analyticsPasswordParam = b.analyticsPasswordParam;
        flowType = b.flowType;
        resetPasswordButtonText = b.resetPasswordButtonText;
        shouldShowNeedHelpForNoSuchUser = b.shouldShowNeedHelpForNoSuchUser;
        supportEmail = b.supportEmail;
    }

    public static Builder builder() {
        return new Builder();
    }

    public BaseLoginArguments getBaseLoginArguments() { return baseLoginArguments; }
    public String getNoSuchUserDialogTitle() { return noSuchUserDialogTitle; }
    public String getNoSuchUserDialogMessage() { return noSuchUserDialogMessage; }
    public String getUserTemporarilyLockedDialogTitle() { return userTemporarilyLockedDialogTitle; }
    public int getUserTemporarilyLockedDialogMessageRes() { return userTemporarilyLockedDialogMessageRes; }
    public int getReportSignInTemplate() { return reportSignInTemplate; }
    public AnalyticsEvent.Type getForgotPassAnalyticsEventType() { return forgotPassAnalyticsEventType; }
    public String getAnalyticsNameParam() { return analyticsNameParam; }
    public String getAnalyticsPasswordParam() { return analyticsPasswordParam; }
    public SupportEmail.FlowType getFlowType() { return flowType; }
    public String getResetPasswordButtonText() { return resetPasswordButtonText; }
    public boolean shouldShowNeedHelpForNoSuchUser() { return shouldShowNeedHelpForNoSuchUser; }
    @Nullable
    public String getSupportEmail() { return supportEmail; }

    /**
     * Mutable and not shared: each setter returns the same builder for chaining, and build can be
     * called again to make another instance from the current values.
     */
    public static class Builder {
        private BaseLoginArguments baseLoginArguments;
        private String noSuchUserDialogTitle;
        private String noSuchUserDialogMessage;
        private String userTemporarilyLockedDialogTitle;
        /**
         * Zero until set, which Android treats as no resource.
         */
        private int userTemporarilyLockedDialogMessageRes;
        private int reportSignInTemplate;
        private AnalyticsEvent.Type forgotPassAnalyticsEventType;
        private String analyticsNameParam;
        private String analyticsPasswordParam;
        private SupportEmail.FlowType flowType;
        private String resetPasswordButtonText;
        private boolean shouldShowNeedHelpForNoSuchUser;
        private String supportEmail;

        public Builder setBaseLoginArguments(BaseLoginArguments v) { baseLoginArguments = v; return this; }
        public Builder setNoSuchUserDialogTitle(String v) { noSuchUserDialogTitle = v; return this; }
        public Builder setNoSuchUserDialogMessage(String v) { noSuchUserDialogMessage = v; return this; }
        public Builder setUserTemporarilyLockedDialogTitle(String v) { userTemporarilyLockedDialogTitle = v; return this; }
        public Builder setUserTemporarilyLockedDialogMessageRes(@PluralsRes int v) { userTemporarilyLockedDialogMessageRes = v; return this; }
        public Builder setReportSignInTemplate(@StringRes int v) { reportSignInTemplate = v; return this; }
        public Builder setForgotPassAnalyticsEventType(AnalyticsEvent.Type v) { forgotPassAnalyticsEventType = v; return this; }
        public Builder setAnalyticsNameParam(String v) { analyticsNameParam = v; return this; }
        public Builder setAnalyticsPasswordParam(String v) { analyticsPasswordParam = v; return this; }
        public Builder setFlowType(SupportEmail.FlowType v) { flowType = v; return this; }
        public Builder setResetPasswordButtonText(String v) { resetPasswordButtonText = v; return this; }
        public Builder setShouldShowNeedHelpForNoSuchUser(boolean v) { shouldShowNeedHelpForNoSuchUser = v; return this; }
        public Builder setSupportEmail(@Nullable String v) { supportEmail = v; return this; }

        /**
         * Later builder changes do not affect the built instance, since the constructor copies
         * each value.
         */
        public LoginArguments build() {
            return new LoginArguments(this);
        }
    }
}
