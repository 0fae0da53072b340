/*
 * The user's profile as Jackson reads and writes it, with nested e-mail preferences and a linking
 * status. Several Java names differ from the JSON keys: firstname and lastname are bound to
 * firstName and lastName, homeClubUuuid to homeClubUuid. clientLoginId also accepts username when
 * reading. The isMale and isMetricMeasurementUnit checks are derived from stored strings and
 * marked JsonIgnore, so they are not written out as properties.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.record_workout.model.LinkingStatus;

import java.util.Date;

/** The signed-in user's profile as the server gives it; the areas that read it add its fields. */
public class UserProfile {
    private String nickname;
    private boolean publicProfile;
    /**
     * The name set on the field applies to the whole property, so getFirstname and setFirstname
     * are bound to firstName too; the same holds for lastname and homeClubUuuid.
     */
    @JsonProperty("firstName")
    private String firstname;
    @JsonProperty("lastName")
    private String lastname;
    private String gender;
    private Date birthday;
    private String aboutMe;
    private String measurementUnit;
    /**
     * Primitive floats, so a missing weight or height reads as 0.
     */
    private float weight;
    private float height;
    @JsonProperty("homeClubUuid")
    private String homeClubUuuid;
    private String email;
    /**
     * JsonAlias widens only reading: a reply with username fills this field, but writing still
     * uses the key clientLoginId.
     */
    @JsonAlias("username")
    private String clientLoginId;
    private String newPasscode;
    private EmailPreference emailPreference;
    private LinkingStatus egymLinkingStatus;

    /** Which settings an update of the profile is for. */
    public enum PreferenceType { PREFERENCE_EMAIL }

    /** The e-mails the user wants: goal notices, challenge notices and system messages. */
    public static class EmailPreference {
        /**
         * All three are false when the JSON omits them.
         */
        private boolean emailGoalNotice;
        private boolean emailChallengeNotice;
        private boolean emailSystemMessage;

        public boolean getEmailGoalNotice() { return emailGoalNotice; }
        public void setEmailGoalNotice(boolean emailGoalNotice) { this.emailGoalNotice = emailGoalNotice; }
        public boolean getEmailChallengeNotice() { return emailChallengeNotice; }
        public void setEmailChallengeNotice(boolean emailChallengeNotice) { this.emailChallengeNotice = emailChallengeNotice; }
        public boolean getEmailSystemMessage() { return emailSystemMessage; }
        public void setEmailSystemMessage(boolean emailSystemMessage) { this.emailSystemMessage = emailSystemMessage; }
    }

    public String getFirstname() { return firstname; }
    public void setFirstname(String firstname) { this.firstname = firstname; }
    public String getLastname() { return lastname; }
    public void setLastname(String lastname) { this.lastname = lastname; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    /**
     * Exact, case-sensitive match: "male" or a null gender gives false.
     */
    @JsonIgnore
    public boolean isMale() { return "MALE".equals(gender); }
    public Date getBirthday() { return birthday; }
    public void setBirthday(Date birthday) { this.birthday = birthday; }
    public String getAboutMe() { return aboutMe; }
    public void setAboutMe(String aboutMe) { this.aboutMe = aboutMe; }
    public String getMeasurementUnit() { return measurementUnit; }
    public void setMeasurementUnit(String measurementUnit) { this.measurementUnit = measurementUnit; }
    /**
     * Only the exact text METRIC counts; null or any other unit gives false.
     */
    @JsonIgnore
    public boolean isMetricMeasurementUnit() { return "METRIC".equals(measurementUnit); }
    public float getWeight() { return weight; }
    public void setWeight(float weight) { this.weight = weight; }
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
    public String getHomeClubUuuid() { return homeClubUuuid; }
    public void setHomeClubUuuid(String homeClubUuuid) { this.homeClubUuuid = homeClubUuuid; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getClientLoginId() { return clientLoginId; }
    public void setClientLoginId(String clientLoginId) { this.clientLoginId = clientLoginId; }
    public String getNewPasscode() { return newPasscode; }
    public void setNewPasscode(String newPasscode) { this.newPasscode = newPasscode; }
    public EmailPreference getEmailPreference() { return emailPreference; }
    public void setEmailPreference(EmailPreference emailPreference) { this.emailPreference = emailPreference; }
    public LinkingStatus getEgymLinkingStatus() { return egymLinkingStatus; }
    public void setEgymLinkingStatus(LinkingStatus egymLinkingStatus) { this.egymLinkingStatus = egymLinkingStatus; }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isPublicProfile() {
        return publicProfile;
    }

    public void setPublicProfile(boolean publicProfile) {
        this.publicProfile = publicProfile;
    }
}
