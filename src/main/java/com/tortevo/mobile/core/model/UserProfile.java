package com.tortevo.mobile.core.model;

/** The signed-in user's profile as the server gives it; the areas that read it add its fields. */
public class UserProfile {
    private String nickname;
    private boolean publicProfile;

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
