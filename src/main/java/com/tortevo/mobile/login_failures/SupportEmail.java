/*
 * Builds a support e-mail about a failure and turns it into an ACTION_SENDTO intent addressed to
 * the support address from the config store. The Builder collects a subject tag, the brand name as
 * subject, the user's message, labelled user data and an optional server error. build() lays these
 * out into the body and reads the address at that moment.
 */
package com.tortevo.mobile.login_failures;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.core.TortevoApplication;

import java.util.LinkedHashMap;
import java.util.Map;

/** An email to the brand's support about a failure. */
public class SupportEmail {
    /** The sign-in flow the user failed in. */
    public enum FlowType {
        CLASSIC,
        STANDARDIZED
    }

    private final String subject;
    private final String body;
    private final String address;

    private SupportEmail(String subject, String body, String address) {
        this.subject = subject;
        this.body = body;
        this.address = address;
    }

    /** The e-mail app's compose screen, filled in. */
    public Intent send() {
        // A bare mailto: URI limits the chooser to e-mail apps, while the recipient travels in
        // EXTRA_EMAIL as a one-element array.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[] {address})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
    }

    /** Writes the subject "[tag] brand", the user's message, then each labelled piece of user data and the server's error. */
    public static class Builder {
        private final Context context;
        /**
         * The LinkedHashMap keeps labels in insertion order in the body. Adding a label again
         * replaces its value but keeps its first position.
         */
        private final Map<String, String> userData = new LinkedHashMap<>();
        private String subjectTag = "";
        private String subject = "";
        private String userMessage = "";
        private String beErrorMessage;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSubjectTag(String subjectTag) {
            this.subjectTag = subjectTag;
            return this;
        }

        /**
         * Reads the brand name from the app component when called; without this call the subject
         * part keeps its default.
         */
        public Builder setSubjectToBrandName() {
            this.subject = TortevoApplication.getComponent().brandConfig().brandName();
            return this;
        }

        public Builder setUserMessage(String userMessage) {
            this.userMessage = userMessage;
            return this;
        }

        public Builder addUserData(String label, String value) {
            userData.put(label, value);
            return this;
        }

        public Builder setBeErrorMessage(String beErrorMessage) {
            this.beErrorMessage = beErrorMessage;
            return this;
        }

        public SupportEmail build() {
            // Example: for message "Help", data {Code: 7} and error "E1", the body is
            // "Help\n\nCode: 7\nE1". The message ends in a newline, and each entry and the error
            // start with one.
            StringBuilder body = new StringBuilder(userMessage).append("\n");
            for (Map.Entry<String, String> entry : userData.entrySet()) {
                body.append("\n").append(entry.getKey()).append(": ").append(entry.getValue());
            }
            if (beErrorMessage != null) body.append("\n").append(beErrorMessage);
            String address = TortevoApplication.getComponent().configDao().getSupportEmail();
            // For tag "Login" and brand "Brand", the subject is "[Login] Brand".
            return new SupportEmail("[" + subjectTag + "] " + subject, body.toString(), address);
        }
    }
}
