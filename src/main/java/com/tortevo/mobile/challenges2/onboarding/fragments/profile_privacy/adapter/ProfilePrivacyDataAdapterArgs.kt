/*
 * Input for the profile privacy adapter: publicity and an optional nickname.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.adapter

data class ProfilePrivacyDataAdapterArgs(val isProfilePublic: Boolean, val nickname: String?)
