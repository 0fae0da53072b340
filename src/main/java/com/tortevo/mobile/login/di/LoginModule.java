/*
 * Supplies the default login setup for the classic flow, where the user name is labelled xID and
 * the password is labelled passcode. The view-model, login-arguments and form-validator builders
 * are pre-filled from string resources and returned without being built, so callers can override
 * fields before calling build. The BaseLoginArguments given to the constructor is held in one
 * field. The same instance is returned by provideBaseLoginArguments and is also copied into every
 * login-arguments builder.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.navigation.LoginNavigation;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.SupportEmail;

import java.util.ArrayList;

public class LoginModule {
    public static final int TYPE_STANDARD = 0;
    public static final int TYPE_XID = 1;
    public static final int TYPE_STANDARD_MIGRATION = 3;
    public static final int TYPE_XID_MIGRATION = 4;
    public static final String EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE";

    /**
     * Set once in the constructor and shared by two providers. Being protected, a subclass can
     * read it or replace it.
     */
    protected BaseLoginArguments baseLoginArguments;

    public LoginModule(BaseLoginArguments baseLoginArguments) {
        this.baseLoginArguments = baseLoginArguments;
    }

    public BaseLoginArguments provideBaseLoginArguments() {
        return baseLoginArguments;
    }

    /**
     * Returns classic-flow defaults: an empty autocomplete list, passcode wording, the sign-up
     * button hidden, the forgot-password link shown, and both locate-user controls off. Every
     * label is resolved from activityContext at call time, so it follows that context's locale.
     */
    public LoginViewModel.Builder provideLoginViewModelBuilder(Context activityContext) {
        return new LoginViewModel.Builder()
                .setAutocompleteData(new ArrayList<>())
                .setForgotPassButtonText(activityContext.getString(R.string.forgot_your_passcode))
                .setIsPassAllCaps(false)
                .setPassTitle(activityContext.getString(R.string.passcode))
                .setSignUpButtonText(activityContext.getString(R.string.create_an_account))
                .setXidOrEmailTitle(activityContext.getString(R.string.xid))
                .setHideSignUpButton(true)
                .setHideForgotPasswordLink(false)
                .setShowLocateUserLink(false)
                .setShowLocateUserButton(false);

    }

    /**
     * The no-such-user and locked dialogs both use the error_title string as their title. The
     * locked message is passed as a plurals resource id rather than a resolved string, so the text
     * for the right quantity can be chosen later. The support email is read from configDAO once,
     * when this method is called.
     */
    public LoginArguments.Builder provideLoginArgumentsBuilder(Context activityContext, ConfigDAO configDAO) {
        return LoginArguments.builder()
                .setBaseLoginArguments(baseLoginArguments)
                .setNoSuchUserDialogTitle(activityContext.getString(R.string.error_title))
                .setNoSuchUserDialogMessage(activityContext.getString(R.string.error_wrong_entered_data))
                .setUserTemporarilyLockedDialogTitle(activityContext.getString(R.string.error_title))
                .setUserTemporarilyLockedDialogMessageRes(R.plurals.account_temporarily_locked_D)
                .setReportSignInTemplate(R.string.sign_in_failure_email_field_xid)
                .setForgotPassAnalyticsEventType(AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSCODE_PRESSED)
                .setAnalyticsNameParam("xID")
                .setAnalyticsPasswordParam("Passcode")
                .setFlowType(SupportEmail.FlowType.CLASSIC)
                .setResetPasswordButtonText(activityContext.getString(R.string.reset_passcode))
                .setShouldShowNeedHelpForNoSuchUser(true)
                .setSupportEmail(configDAO.getSupportEmail());
    }

    /**
     * The two fields get separate validator objects, so the custom message added below changes
     * only the login field. The pass field keeps its default empty-field message.
     */
    public LoginFormDataValidators.Builder provideValuesFormValidatorBuilder(Context context) {
        final FieldValidator passValidator = Validators.createNonEmpty();
        final FieldValidator loginValidator = Validators.createNonEmpty();

        // The message is keyed by the NoEmptyConstaint class, so it replaces the text only for an
        // empty-login failure.
        loginValidator
                .addCustomErrorMessage(NoEmptyConstaint.class,
                        context.getString(R.string.enter_your_xid));

        return LoginFormDataValidators.builder()
                .loginValidator(loginValidator)
                .passValidator(passValidator);
    }

    /**
     * Passes the config's value straight through with no fallback. An empty or missing URL reaches
     * the caller unchanged.
     */
    public String provideForgotPasswordUrl(IStandardizedFlowConfig standardizedFlowConfig) {
        return standardizedFlowConfig.forgotPassUrl();
    }

    /**
     * Exposes the concrete navigation under its interface type.
     */
    public ILoginNavigation provideNavigation(LoginNavigation navigation) {
        return navigation;
    }

}
