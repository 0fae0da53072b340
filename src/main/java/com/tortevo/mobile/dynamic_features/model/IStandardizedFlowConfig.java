package com.tortevo.mobile.dynamic_features.model;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.util.IdentityProvider;

/** The brand's settings for its sign-in flows; an empty or null text means the bundled default. */
public interface IStandardizedFlowConfig {
    String forgotPassUrl();

    @Nullable
    String signUpUrl();

    @Nullable
    String noSuchUserMessage();

    UserNameType userNameType();

    @Nullable
    String resetPasswordText();

    @Nullable
    String passwordHint();

    @Nullable
    String emailHint();

    @Nullable
    String forgotPasswordText();

    IdentityProvider identityProvider();

    boolean hideCreateAccountButton();

    boolean hideForgotPasswordLink();

    boolean showLocateUserButton();

    boolean showLocateUserLink();
}
