/*
 * Turns login builders and the standardized-flow config into a finished validator set, login
 * arguments and a login view model. It also declares how the two child login components are
 * attached. Most texts follow one rule: use the config value if it is non-empty, otherwise fall
 * back to a string resource. For the Qualitrain brand, the view model also gets a sentence with
 * two clickable phrases. These phrases report taps to the listener given to the module's
 * constructor.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.SupportEmail;

public interface StandardizedLoginArgumentsComponent {

	/**
	 * The two overloads differ only in the module type, which selects the child component that is
	 * returned.
	 */
	StandardizedLoginComponent add(StandardizedLoginComponent.StandardizedLoginModule standardizedLoginModule);
	StandardizedMigrationLoginComponent add(StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule migrationLoginModule);

	class StandardizedLoginArgumentsModule {
		public interface StandardizedLoginActionsListener {
			void onTermsOfUseClicked();
			void onPrivacyPolicyClicked();
		}

		/**
		 * May be null. Both click handlers check it first, so with a null listener the links still
		 * render but do nothing when tapped.
		 */
		private StandardizedLoginActionsListener listener;
		public StandardizedLoginArgumentsModule(StandardizedLoginActionsListener listener) {
			this.listener = listener;
		}
		
		/**
		 * Sets only the login validator, using a plain non-empty one without the custom message
		 * from LoginModule, and then builds. Any pass validator the builder already holds is left
		 * as it was.
		 */
		public LoginFormDataValidators provideLoginFormDataValidators(LoginFormDataValidators.Builder builder) {
			return builder.loginValidator(Validators.createNonEmpty()).build();
		}

		public LoginArguments provideLoginArguments(LoginArguments.Builder builder, Context activityContext, IStandardizedFlowConfig iStandardizedFlowConfig) {

			// Chosen in priority order. A non-empty config message wins. Otherwise, an EMAIL
			// user-name type gets the wrong-credentials wording, and any other type gets the
			// generic user-name-or-password wording.
			String noSuchUserDialogMessage;

			if (TextUtils.notEmpty(iStandardizedFlowConfig.noSuchUserMessage())) {
				noSuchUserDialogMessage = iStandardizedFlowConfig.noSuchUserMessage();
			} else if (iStandardizedFlowConfig.userNameType() == UserNameType.EMAIL) {
				noSuchUserDialogMessage = activityContext.getString(R.string.error_wrong_credentials_standard);
			} else {
				noSuchUserDialogMessage = activityContext.getString(R.string.username_or_password_incorrect_error);
			}

			final String resetPasswordText;
			if(TextUtils.notEmpty(iStandardizedFlowConfig.resetPasswordText()))
			{
				resetPasswordText = iStandardizedFlowConfig.resetPasswordText();
			}
			else
			{
				resetPasswordText = activityContext.getString(R.string.reset_password);
			}

			// Overrides the fields that differ in the standardized flow and then builds. Fields
			// not set here, such as the base arguments and the support email, keep the values the
			// builder already held.
			return builder
					.setNoSuchUserDialogMessage(noSuchUserDialogMessage)
					.setNoSuchUserDialogTitle(activityContext.getString(R.string.something_wrong_dialog))
					.setUserTemporarilyLockedDialogTitle(activityContext.getString(R.string.error_title))
					.setUserTemporarilyLockedDialogMessageRes(R.plurals.account_temporarily_locked_D)
					.setReportSignInTemplate(R.string.sign_in_failure_email_field_email)
					.setForgotPassAnalyticsEventType(AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSWORD_PRESSED)
					.setAnalyticsNameParam("Email Present")
					.setAnalyticsPasswordParam("Password Present")
					.setFlowType(SupportEmail.FlowType.STANDARDIZED)
					.setResetPasswordButtonText(resetPasswordText)
					.setShouldShowNeedHelpForNoSuchUser(false)
					.build();
		}

		public LoginViewModel provideLoginViewModel(Context activityContext, BaseLoginArguments baseLoginArguments, LoginViewModel.Builder builder, IStandardizedFlowConfig iStandardizedFlowConfig, ConfigDAO configDAO, IBrandConfig iBrandConfig) {
			// Read only to decide whether the lookup text is shown.
			IdentityProvider identityProvider = iStandardizedFlowConfig.identityProvider();

			String passTitle;
			String xIdTitle;
			String forgotPasswordText;
			if(TextUtils.notEmpty(iStandardizedFlowConfig.passwordHint()))
			{
				passTitle = iStandardizedFlowConfig.passwordHint();
			}
			else
			{
				passTitle = activityContext.getString(R.string.password);
			}
			if(TextUtils.notEmpty(iStandardizedFlowConfig.emailHint()))
			{
				xIdTitle = iStandardizedFlowConfig.emailHint();
			}
			else
			{
				// The fallback hint resource comes from the user-name type, so each type can show
				// its own field label.
				xIdTitle = activityContext.getString(iStandardizedFlowConfig.userNameType().getHintResId());
			}
			if(TextUtils.notEmpty(iStandardizedFlowConfig.forgotPasswordText()))
			{
				forgotPasswordText = iStandardizedFlowConfig.forgotPasswordText();
			}
			else
			{
				forgotPasswordText = activityContext.getString(R.string.forgot_password);
			}

			String signUpText;
			if (iBrandConfig.isQualitrain()) {
				signUpText = activityContext.getString(R.string.qlt_no_login_activate_account);
			} else {
				signUpText = activityContext.getString(R.string.create_an_account);
			}

			// Remains null for brands other than Qualitrain. In that case the view model receives
			// null along with a show flag of false.
			SpannableStringBuilder qltTermsAndPrivacyStringBuilder = null;

			if(iBrandConfig.isQualitrain()) {
				final String signupTermsOfUse = activityContext.getString(R.string.terms_of_use);
				final String signupPrivacyPolicy = activityContext.getString(R.string.privacy_policy);
				String termsAndPrivacyAsString = activityContext.getString(R.string.qlt_privacy_and_terms_on_login_S_S, signupTermsOfUse, signupPrivacyPolicy);

				// Both phrases were inserted verbatim by the format call, so indexOf finds them.
				// If the template text already contains a phrase earlier, the span lands on that
				// first occurrence instead.
				int posTermsOfUse = termsAndPrivacyAsString.indexOf(signupTermsOfUse);
				int posPrivacyPolicy = termsAndPrivacyAsString.indexOf(signupPrivacyPolicy);

				qltTermsAndPrivacyStringBuilder = new SpannableStringBuilder(termsAndPrivacyAsString);

				// The span end is exclusive: a phrase of length 12 found at index 24 covers
				// characters 24 to 35. SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge
				// from joining the link.
				qltTermsAndPrivacyStringBuilder.setSpan(
						new ClickableSpan() {
							@Override
							public void updateDrawState(TextPaint ds) {
								// Default link styling is applied first, and then the colour and
								// underline are overridden. The brand colour is looked up on every
								// draw rather than stored.
								super.updateDrawState(ds);
								ds.setColor(BrandingColorFactory.getMainDynamicColor(activityContext));
								ds.setUnderlineText(false);
							}

							@Override
							public void onClick(View view) {
								if (listener != null) {
									listener.onTermsOfUseClicked();
								}
							}
						},
						posTermsOfUse,
						posTermsOfUse + signupTermsOfUse.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				);


				// Built the same way as the terms span, but it covers the privacy-policy phrase
				// and calls onPrivacyPolicyClicked.
				qltTermsAndPrivacyStringBuilder.setSpan(
						new ClickableSpan() {
							@Override
							public void updateDrawState(TextPaint ds) {
								super.updateDrawState(ds);
								ds.setColor(BrandingColorFactory.getMainDynamicColor(activityContext));
								ds.setUnderlineText(false);
							}

							@Override
							public void onClick(View view) {
								if (listener != null) {
									listener.onPrivacyPolicyClicked();
								}
							}
						},
						posPrivacyPolicy,
						posPrivacyPolicy + signupPrivacyPolicy.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				);
			}

			return builder
					.setAutocompleteData(AppUtils.userEmailAccounts(activityContext))
					.setForgotPassButtonText(forgotPasswordText)
					.setIsPassAllCaps(false)
					.setPassTitle(passTitle)
					.setXidOrEmailTitle(xIdTitle)
					.setSignUpButtonText(signUpText)
					.setIsLookupShowing(baseLoginArguments.isFromLookup())
					.setIsLookupTextShowing(baseLoginArguments.isFromLookup() && identityProvider == IdentityProvider.LIFE_FITNESS)
					.setHeaderText(baseLoginArguments.getHeaderText())
					.setHideSignUpButton(iStandardizedFlowConfig.hideCreateAccountButton())
					.setHideForgotPasswordLink(iStandardizedFlowConfig.hideForgotPasswordLink())
					.setShowLocateUserButton(iStandardizedFlowConfig.showLocateUserButton())
					.setShowLocateUserLink(iStandardizedFlowConfig.showLocateUserLink())
					.setGetAccountInfoButtonText(configDAO.isClubReady() ? R.string.request_login_info : R.string.get_account_info)
					.setShowQltTermsAndPrivacy(iBrandConfig.isQualitrain())
					.setQltTermsAndPrivacy(qltTermsAndPrivacyStringBuilder)
					.createLoginViewModel();
		}
	}
}
