/*
 * The signed-in user's identity, session, home club, unit and flag settings, filled by Jackson
 * from JSON with unknown keys skipped and read through plain getters and setters. The external
 * mapping map is created once and never replaced: its JSON setter merges entries into it and
 * clearExternalMappingData empties it. Successive merges therefore add keys rather than swap the
 * map.
 */
package com.tortevo.mobile.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/** The signed-in user: login, session and home club. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCredentials {

    private String uuid;
    private String sessionId;
    private String username;
    private String password;
    private String firstName;
    private String lastName;
    private String homeClubUuid;
    private String homeClubName;
    private String chainUuid;
    private String clubChainName;
    private String timeZone;
    private String timeZoneOffset;
    private String measurementUnit;
    /**
     * These booleans stay false when the JSON omits them.
     */
    private boolean verified;
    private boolean profileComplete;
    private boolean guestUser;
    private Map<String, Object> qltCustomInfo;
    private Map<String, Object> loginCustomInfo;
    /**
     * Final and built with the object, so it is never null even when the JSON has no
     * externalMappingMap key. The getter hands out this same map, so changes made through it show
     * here.
     */
    private final Map<String, String> externalMappingMap = new HashMap<>();
    private Membership membership;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }

    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getHomeClubUuid() { return homeClubUuid; }
    public void setHomeClubUuid(String homeClubUuid) { this.homeClubUuid = homeClubUuid; }

    public String getHomeClubName() { return homeClubName; }
    public void setHomeClubName(String homeClubName) { this.homeClubName = homeClubName; }

    public String getChainUuid() { return chainUuid; }
    public void setChainUuid(String chainUuid) { this.chainUuid = chainUuid; }

    public String getClubChainName() { return clubChainName; }
    public void setClubChainName(String clubChainName) { this.clubChainName = clubChainName; }

    public String getTimeZone() { return timeZone; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }

    public String getTimeZoneOffset() { return timeZoneOffset; }
    public void setTimeZoneOffset(String timeZoneOffset) { this.timeZoneOffset = timeZoneOffset; }

    public String getMeasurementUnit() { return measurementUnit; }
    public void setMeasurementUnit(String measurementUnit) { this.measurementUnit = measurementUnit; }

    public boolean isVerified() { return verified; }
    public void setVerified(boolean verified) { this.verified = verified; }

    public boolean isProfileComplete() { return profileComplete; }
    public void setProfileComplete(boolean profileComplete) { this.profileComplete = profileComplete; }

    public boolean isGuestUser() { return guestUser; }
    /**
     * From this setter's name Jackson would derive the property isGuestUser. The annotation binds
     * it to the key guestUser instead, the same property the getter isGuestUser yields.
     */
    @JsonProperty("guestUser")
    public void setIsGuestUser(boolean guestUser) { this.guestUser = guestUser; }

    public Map<String, Object> getQltCustomInfo() { return qltCustomInfo; }
    public void setQltCustomInfo(Map<String, Object> qltCustomInfo) { this.qltCustomInfo = qltCustomInfo; }

    public Map<String, Object> getLoginCustomInfo() { return loginCustomInfo; }
    public void setLoginCustomInfo(Map<String, Object> loginCustomInfo) { this.loginCustomInfo = loginCustomInfo; }

    public Map<String, String> getExternalMappingMap() { return externalMappingMap; }

    /** Adds the entries to the external mapping. */
    @JsonProperty("externalMappingMap")
    public void setExternalMappingMapData(Map<String, String> data) { externalMappingMap.putAll(data); }

    /**
     * Needed because the setter merges: without clearing first, setting {b=2} after {a=1} leaves
     * {a=1, b=2}.
     */
    public void clearExternalMappingData() { externalMappingMap.clear(); }

    /** The membership the sign-in answered with; kept in the membership preference, not with these fields. */
    public Membership getMembership() { return membership; }
    public void setMembership(Membership membership) { this.membership = membership; }
}
