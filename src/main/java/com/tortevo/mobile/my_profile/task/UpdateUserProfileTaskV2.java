/*
 * Saves the user's edited profile to the server and then brings local state into line with it. The
 * old profile and measurement unit are read before the update call so they can be compared with
 * the new arguments. After the update, the stored credentials are refreshed, the profile is
 * reloaded, and email preferences, the membership matching check, the home club logo and several
 * keyed caches are refreshed from it. Only a TortevoException records the shared fail event, and
 * two password error bodies are turned into their own exception types.
 */
package com.tortevo.mobile.my_profile.task;

import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserNameType;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.usecases.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.HomeClubHeaderLogoUrl;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.membership_matching.banner.task.CheckMembershipMatchingTask;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments;
import com.tortevo.mobile.settings.task.RefreshUsernameAndPasswordTask;

import javax.inject.Inject;

public class UpdateUserProfileTaskV2 implements UseCaseTask, IDataHolder<Void>, DependantTask {

	@Inject
	@HomeClubHeaderLogoUrl
	IPreference<String> homeClubLogoUrlPreference;

	@Inject
	WorkoutExerciseDAO exerciseDAO;

	@Inject
	TrainingPlansDAO trainingPlansDAO;

	@Inject
    MembershipMatchingUseCase membershipMatchingUseCase;

	@Inject
	CompanyApi companyApi;

	@Inject
	ExerciserApi exerciserApi;

	@Inject
	IStandardizedFlowConfig standardizedFlowConfig;

	@Inject
	AnalyticsTracker analyticsTracker;

	private final UpdateProfileTaskArguments arguments;
	/**
	 * Both events are built once and shared: the refresh task receives them, and the catch block
	 * tracks the fail event.
	 */
	private final AnalyticsEvent analyticsSuccessEvent;
	private final AnalyticsEvent analyticsFailEvent;


	public UpdateUserProfileTaskV2(UpdateProfileTaskArguments arguments) {
		this.arguments = arguments;
		this.analyticsSuccessEvent = new AnalyticsEvent("My Profile",
				"Changes Saved Successfully");
		this.analyticsFailEvent = new AnalyticsEvent("My Profile",
				"Changes Not Saved");

		// Injection runs inside the constructor, so every injected field is set before execute can
		// run.
		TortevoApplication.getComponent().inject(this);
	}

	@Override
	public void execute(TortevoApplication context) throws Exception {
		try {
			// Read before the server update, so its home club uuid still holds the value from
			// before the edit for the logo check below.
			UserProfile ourOldProfile = context.loadUserProfile();

			String oldMeasureUnits = context.getLastUsedUserCredentials().getMeasurementUnit();
			// Example: a stored "metric" unit with an argument of "imperial" gives true. A null
			// stored unit gives false, so no cache or DAO is cleared.
			boolean isWeightUnitsUpdated =
					oldMeasureUnits != null && !oldMeasureUnits.equals(arguments.measurementUnit());

			exerciserApi.updateUserProfile(arguments);
			// Only a changed unit clears the whole cache and both DAOs. Other edits leave them as
			// they are.
			if (isWeightUnitsUpdated) {
				CacheStrategy.Companion.clearCache();
				exerciseDAO.clearAll();
				trainingPlansDAO.clearAll();
			}
			// Runs synchronously before the profile is reloaded, so the email stored below comes
			// from the refreshed profile.
			new RefreshUsernameAndPasswordTask(analyticsSuccessEvent, analyticsFailEvent).execute(context);

			UserProfile newProfile = context.loadUserProfile();
			PreferenceUtils.setLastUserEmail(context, newProfile.getEmail());

			// The saved standard username follows the new email only when usernames are emails.
			if (standardizedFlowConfig.userNameType() == UserNameType.EMAIL) {
				PreferenceUtils.setLastUserNameStandard(context, newProfile.getEmail());
			}

			if (membershipMatchingUseCase.shouldCheckMatching()) {
				// Any failure of the matching check is printed and swallowed, so the save still
				// completes.
				try {
					TaskLauncher.initTask(context, new CheckMembershipMatchingTask(), true)
							.launchSync();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// A network call for the logo is made only when the requested home club differs from
			// the stored one.
			if (!ourOldProfile.getHomeClubUuuid().equals(arguments.homeClubUuid())) {
				String logoUrl = companyApi.getCompanyLogoUrl(arguments.homeClubUuid());
				homeClubLogoUrlPreference.set(logoUrl);
			}
			// These three keyed caches are cleared after every successful save, whatever fields
			// changed.
			CacheStrategy.Companion.clearCacheByKey("LOAD_CHALLENGES_KEY");
			CacheStrategy.Companion.clearCacheByKey("getFeedbackTopics");
			CacheStrategy.Companion.clearCacheByKey("KEY_LOAD_SOCIAL_FEED");

		} catch (TortevoException ex) {
			// Only TortevoException is tracked as a failed save. Other exceptions propagate
			// without the fail event. The error body is matched by substring, and anything that
			// does not match is rethrown unchanged.
			analyticsFailEvent.addErrorParams(ex);
			analyticsTracker.trackEvent(analyticsFailEvent);

			String body = ex.getTortevoError().getBody();
			// Checked before the generic old-password case, so this body gets its own exception.
			if (body.contains("newPasswordMatchesOldPassword")) {
				throw new NewPasswordMatchesOldPasswordException();
			} else if (body.contains("oldPassword") && body.contains("invalid")) {
				throw new InvalidOldPasswordException();
			} else {
				throw ex;
			}
		}
	}

	@Override
	public Void getData() {
		// The task yields no data. Callers always get null.
		return null;
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UpdateUserProfileTaskV2)) return false;
		UpdateUserProfileTaskV2 that = (UpdateUserProfileTaskV2) o;
		// Equality and the hash both depend only on the arguments, so two tasks built with equal
		// arguments are equal and hash alike.
		return arguments.equals(that.arguments);
	}

	@Override
	public int hashCode() {
		return arguments.hashCode();
	}

	@Override
	public Class[] getDependantTasksClasses() {
		// Declares DynamicFeaturesTask as the one task this task depends on.
		return new Class[]{
				DynamicFeaturesTask.class
		};
	}

}
