/*
 * Holds everything the sign-in form is drawn from as an immutable snapshot made through the nested
 * Builder. Each builder setter stores one value and returns the builder for chaining.
 * createLoginViewModel passes the builder to the private constructor, which is the only way to
 * make a model. Unset builder fields keep Java defaults: strings, the list and the spannable are
 * null, the flags are false and the string resource is 0. LoginView reads the header, the
 * suggestions and the passcode caps flag from it.
 */
package com.tortevo.mobile.login.view;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.List;

/** What the sign-in form shows: field titles, the link and button texts, and which are hidden. */
public class LoginViewModel {
    /**
     * These are the suggestions for the xID/email field. The list is kept as the caller passed it,
     * not copied, and LoginView treats null as empty.
     */
    private final List<String> autocompleteData;
    private final String forgotPassButtonText;
    /**
     * When this is true, LoginView puts an AllCaps filter on the passcode field.
     */
    private final boolean isPassAllCaps;
    private final String passTitle;
    private final String signUpButtonText;
    private final String xidOrEmailTitle;
    private final boolean hideSignUpButton;
    private final boolean hideForgotPasswordLink;
    private final boolean showLocateUserLink;
    private final boolean showLocateUserButton;
    private final boolean isLookupShowing;
    private final boolean isLookupTextShowing;
    /**
     * Null or empty hides the header in LoginView.
     */
    @Nullable
    private final String headerText;
    /**
     * This is a string resource id, not text, and it is 0 when the builder never set it.
     */
    @StringRes
    private final int getAccountInfoButtonText;
    private final boolean showQltTermsAndPrivacy;
    /**
     * This is the same mutable instance that was passed to the builder.
     */
    @Nullable
    private final SpannableStringBuilder qltTermsAndPrivacy;

    /**
     * Copies each builder field one by one. A field added to both classes but left out here stays
     * at its default in every model.
     */
    private LoginViewModel(Builder b) {
        autocompleteData = b.autocompleteData;
        forgotPassButtonText = b.forgotPassButtonText;
        isPassAllCaps = b.isPassAllCaps;
        passTitle = b.passTitle;
        signUpButtonText = b.signUpButtonText;
        xidOrEmailTitle = b.xidOrEmailTitle;
        hideSignUpButton = b.hideSignUpButton;
        hideForgotPasswordLink = b.hideForgotPasswordLink;
        showLocateUserLink = b.showLocateUserLink;
        showLocateUserButton = b.showLocateUserButton;
        isLookupShowing = b.isLookupShowing;
        isLookupTextShowing = b.isLookupTextShowing;
        headerText = b.headerText;
        getAccountInfoButtonText = b.getAccountInfoButtonText;
        showQltTermsAndPrivacy = b.showQltTermsAndPrivacy;
        qltTermsAndPrivacy = b.qltTermsAndPrivacy;
    }

    public List<String> getAutocompleteData() { return autocompleteData; }
    public String getForgotPassButtonText() { return forgotPassButtonText; }
    public boolean isPassAllCaps() { return isPassAllCaps; }
    public String getPassTitle() { return passTitle; }
    public String getSignUpButtonText() { return signUpButtonText; }
    public String getXidOrEmailTitle() { return xidOrEmailTitle; }
    public boolean isHideSignUpButton() { return hideSignUpButton; }
    public boolean isHideForgotPasswordLink() { return hideForgotPasswordLink; }
    public boolean isShowLocateUserLink() { return showLocateUserLink; }
    public boolean isShowLocateUserButton() { return showLocateUserButton; }
    public boolean isLookupShowing() { return isLookupShowing; }
    public boolean isLookupTextShowing() { return isLookupTextShowing; }
    @Nullable
    public String getHeaderText() { return headerText; }
    /**
     * Returns the resource id, so callers turn it into text themselves.
     */
    public int getGetAccountInfoButtonText() { return getAccountInfoButtonText; }
    public boolean isShowQltTermsAndPrivacy() { return showQltTermsAndPrivacy; }
    @Nullable
    public SpannableStringBuilder getQltTermsAndPrivacy() { return qltTermsAndPrivacy; }

    /**
     * One builder can make several models. Each build snapshots the values set so far, so later
     * setter calls leave models already made unchanged, though a list or spannable passed in is
     * still shared with them.
     */
    public static class Builder {
        private List<String> autocompleteData;
        private String forgotPassButtonText;
        private boolean isPassAllCaps;
        private String passTitle;
        private String signUpButtonText;
        private String xidOrEmailTitle;
        private boolean hideSignUpButton;
        private boolean hideForgotPasswordLink;
        private boolean showLocateUserLink;
        private boolean showLocateUserButton;
        private boolean isLookupShowing;
        private boolean isLookupTextShowing;
        private String headerText;
        private int getAccountInfoButtonText;
        private boolean showQltTermsAndPrivacy;
        private SpannableStringBuilder qltTermsAndPrivacy;

        public Builder setAutocompleteData(List<String> v) { autocompleteData = v; return this; }
        public Builder setForgotPassButtonText(String v) { forgotPassButtonText = v; return this; }
        public Builder setIsPassAllCaps(boolean v) { isPassAllCaps = v; return this; }
        public Builder setPassTitle(String v) { passTitle = v; return this; }
        public Builder setSignUpButtonText(String v) { signUpButtonText = v; return this; }
        public Builder setXidOrEmailTitle(String v) { xidOrEmailTitle = v; return this; }
        public Builder setHideSignUpButton(boolean v) { hideSignUpButton = v; return this; }
        public Builder setHideForgotPasswordLink(boolean v) { hideForgotPasswordLink = v; return this; }
        public Builder setShowLocateUserLink(boolean v) { showLocateUserLink = v; return this; }
        public Builder setShowLocateUserButton(boolean v) { showLocateUserButton = v; return this; }
        public Builder setIsLookupShowing(boolean v) { isLookupShowing = v; return this; }
        public Builder setIsLookupTextShowing(boolean v) { isLookupTextShowing = v; return this; }
        public Builder setHeaderText(@Nullable String v) { headerText = v; return this; }
        public Builder setGetAccountInfoButtonText(@StringRes int v) { getAccountInfoButtonText = v; return this; }
        public Builder setShowQltTermsAndPrivacy(boolean v) { showQltTermsAndPrivacy = v; return this; }
        public Builder setQltTermsAndPrivacy(@Nullable SpannableStringBuilder v) { qltTermsAndPrivacy = v; return this; }

        /**
         * There are no checks, so a model can be built with every field unset.
         */
        public LoginViewModel createLoginViewModel() {
            return new LoginViewModel(this);
        }
    }
}
