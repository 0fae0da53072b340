package com.tortevo.mobile.core.model;

/** The signed-in user's profile as the server gives it; the areas that read it add its fields. */
public class UserProfile {
}
