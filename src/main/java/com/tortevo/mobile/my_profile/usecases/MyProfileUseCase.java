/*
 * Answers, for each profile field, whether the edit screen shows it read-only ("static") or hides
 * it, by checking for string keys in the lists from the MyProfileFeature config. A null feature or
 * null list counts as empty, so nothing is static or hidden, except last name under the sign-in
 * standard rule. Group checks combine field checks. The class also gives date picker bounds and
 * height and weight limits, starts the gallery picker through the held activity, and saves
 * profiles through the repository.
 */
package com.tortevo.mobile.my_profile.usecases;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.MyProfileFeature;
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.TextUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class MyProfileUseCase implements IMyProfileUseCase {

	/**
	 * The gallery pick result returns to the activity with this request code.
	 */
	public static final int GALLERY_CODE = 1230;

	private final IBrandConfig brandConfig;
	private final Activity activity;
	private final PreferencesUserProfileRepository repository;
	private final List<String> staticConfigs;
	private final List<String> hiddenConfigs;

	public MyProfileUseCase(Activity activity,
							PreferencesUserProfileRepository repository,
							MyProfileFeature myProfileFeature,
							IBrandConfig brandConfig) {
		this.activity = activity;
		this.repository = repository;
		// A null feature or null list becomes an empty list, so every contains check below returns
		// false instead of failing.
		hiddenConfigs = myProfileFeature != null && myProfileFeature.hiddenConfigs() != null ?
				myProfileFeature.hiddenConfigs() : Collections.emptyList();

		staticConfigs = myProfileFeature != null && myProfileFeature.staticConfigs() != null ?
				myProfileFeature.staticConfigs() : Collections.emptyList();
		this.brandConfig = brandConfig;
	}

	@Override
	public void saveUserProfile(UserProfile profile) {
		repository.saveProfile(profile);
	}

	// translates to 14 years ago
	@Override
	public long getMaxDatePickerTime() {
		return getTimeInMillis(14);
	}

	// translates to 110 years ago
	@Override
	public long getMinDatePickerTime() {
		return getTimeInMillis(110);
	}

	/**
	 * Moves only the year back from the current moment and keeps month, day and time. Example:
	 * with 14, a current year Y becomes Y − 14.
	 */
	private long getTimeInMillis(int numberOfYears) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, c.get(Calendar.YEAR) - numberOfYears);
		return c.getTimeInMillis();
	}

	@Override
	public boolean isHomeClubStatic() {
		return staticConfigs.contains("homeClub");
	}

	@Override
	public boolean isPasswordStatic() {
		return staticConfigs.contains("password");
	}

	@Override
	public boolean isFirstNameStatic() {
		return staticConfigs.contains("firstName");
	}

	@Override
	public boolean isLastNameStatic(Company company){
        // Last name is also read-only when sign-in standard is enabled and the company has a
        // non-empty mms value. This holds even with no "lastName" key.
        boolean isStandard = brandConfig.isSignInStandardEnabled()
                && company != null && !TextUtils.isEmpty(company.getMms());
		return staticConfigs.contains("lastName") || isStandard;
	}

	@Override
	public boolean isEmailStatic() {
		return staticConfigs.contains("email");
	}

	@Override
	public boolean isGenderStatic() {
		return staticConfigs.contains("gender");
	}

	@Override
	public boolean isUnitOfMeasureStatic() {
		return staticConfigs.contains("unitOfMeasure");
	}

	@Override
	public boolean isWeightStatic() {
		return staticConfigs.contains("weight");
	}

	@Override
	public boolean isHeightStatic() {
		return staticConfigs.contains("height");
	}

	@Override
	public boolean isBirthdayStatic() {
		return staticConfigs.contains("birthday");
	}

	@Override
	public boolean isAboutStatic() {
		return staticConfigs.contains("about");
	}


	@Override
	public boolean isPasswordHidden(){
		return hiddenConfigs.contains("password");
	}

	@Override
	public boolean isFirstNameHidden(){
		return hiddenConfigs.contains("firstName");
	}

	@Override
	public boolean isLastNameHidden(){
		return hiddenConfigs.contains("lastName");
	}

	@Override
	public boolean isEmailHidden(){
		return hiddenConfigs.contains("email");
	}

	@Override
	public boolean isGenderHidden(){
		return hiddenConfigs.contains("gender");
	}

	@Override
	public boolean isUnitOfMeasureHidden(){
		return hiddenConfigs.contains("unitOfMeasure");
	}

	@Override
	public boolean isWeightHidden(){
		return hiddenConfigs.contains("weight");
	}

	@Override
	public boolean isHeightHidden(){
		return hiddenConfigs.contains("height");
	}

	@Override
	public boolean isHomeClubHidden(){
		return hiddenConfigs.contains("homeClub");
	}

	@Override
	public boolean isBirthdayHidden(){
		return hiddenConfigs.contains("birthday");
	}

	@Override
	public boolean isAboutHidden(){
		return hiddenConfigs.contains("about");
	}

	@Override
	public boolean isClubGroupHidden() {
		// The club group hides whenever the home club field hides, since that field is its only
		// member.
		return isHomeClubHidden();
	}


	@Override
	public boolean isEmailGroupHidden() {
		// Hidden only when both email and password are hidden. Either one alone keeps the group
		// visible.
		return isEmailHidden() && isPasswordHidden();
	}

	@Override
	public boolean isMetricGroupHidden() {
		// All three of unit, height and weight must be hidden to hide the metric group.
		return isUnitOfMeasureHidden() && isHeightHidden() && isWeightHidden();
	}

	@Override
	public boolean isMicoLinkingHidden() {
		// Reads the "abcLinking" key, not a key matching the method name.
		return hiddenConfigs.contains("abcLinking");
	}

	@Override
	public void getPhotoFromGallery() {
		// ACTION_PICK on external images. The chosen image returns to the activity's result
		// handler tagged with GALLERY_CODE.
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_CODE);
	}

	@Override
	public int getMaxImperialHeightFt() {
		// Imperial height range runs from 4 ft 0 in to 8 ft 11 in, set by these four getters.
		return 8;
	}

	@Override
	public int getMaxImperialHeightIn() {
		return 11;
	}

	@Override
	public int getMaxMetricHeight() {
		return 250;
	}

	@Override
	public float getMaxWeight(boolean isMetric) {
		// 661.39 is 300 times about 2.2046 pounds per kilogram, so both limits are the same weight
		// in different units.
		return isMetric ? 300f : 661.39f;
	}

	@Override
	public int getMinImperialHeightFt() {
		return 4;
	}

	@Override
	public int getMinImperialHeightIn() {
		return 0;
	}

	@Override
	public int getMinMetricHeight() {
		return 120;
	}

	@Override
	public float getMinWeight(boolean isMetric) {
		// 66.14 is 30 × 2.2046, matching the metric minimum.
		return isMetric ? 30.0f : 66.14f;
	}
}
