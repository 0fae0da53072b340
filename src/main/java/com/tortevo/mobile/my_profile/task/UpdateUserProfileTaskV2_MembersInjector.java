/*
 * Assigns the eight dependencies of an UpdateUserProfileTaskV2 directly to its fields, without
 * checks, so those fields must be visible from this package.
 */
package com.tortevo.mobile.my_profile.task;

import com.tortevo.mobile.container.storage.TrainingPlansDAO;
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;

/** Sets UpdateUserProfileTaskV2's @Inject fields, in the form Dagger writes. */
public final class UpdateUserProfileTaskV2_MembersInjector {
  /**
   * The constructor is private because the class only offers the static injectMembers.
   */
  private UpdateUserProfileTaskV2_MembersInjector() {
  }

  /**
   * Stores each value exactly as passed, so a null argument leaves a null field. It must run
   * before the task reads any of these fields, and calling it again overwrites all eight.
   */
  public static void injectMembers(UpdateUserProfileTaskV2 instance, IPreference<String> homeClubLogoUrlPreference,
      WorkoutExerciseDAO exerciseDAO, TrainingPlansDAO trainingPlansDAO, MembershipMatchingUseCase membershipMatchingUseCase,
      CompanyApi companyApi, ExerciserApi exerciserApi, IStandardizedFlowConfig standardizedFlowConfig,
      AnalyticsTracker analyticsTracker) {
    instance.homeClubLogoUrlPreference = homeClubLogoUrlPreference;
    instance.exerciseDAO = exerciseDAO;
    instance.trainingPlansDAO = trainingPlansDAO;
    instance.membershipMatchingUseCase = membershipMatchingUseCase;
    instance.companyApi = companyApi;
    instance.exerciserApi = exerciserApi;
    instance.standardizedFlowConfig = standardizedFlowConfig;
    instance.analyticsTracker = analyticsTracker;
  }
}
