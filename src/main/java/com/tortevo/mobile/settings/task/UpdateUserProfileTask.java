/*
 * Sends the locally stored user profile to the server for one preference type, then rebuilds the
 * saved sign-in credentials from that profile and runs a synchronous relogin with them. The
 * success and failure analytics events are built once in the constructor; only the email
 * preference type gets events, and every other type gets null. execute records whether the home
 * club changed, which getDependantTasksClasses reads afterwards, and on a 400 response it stores a
 * parsed server error that the finished event carries. Equality and hashing go by preference type
 * alone.
 */
package com.tortevo.mobile.settings.task;

import android.content.Context;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.usecases.CacheStrategy;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.login.task.ReloginTask;
import com.tortevo.mobile.settings.model.Error;

import org.json.JSONObject;

import java.net.HttpURLConnection;

@Deprecated
public class UpdateUserProfileTask implements Task, DependantTask, UseCaseTask, IDataHolder<Void> {

    /**
     * Picks what updateProfile sends and which analytics events are built; it is also the only
     * field compared by equals and hashCode.
     */
    final private UserProfile.PreferenceType preferenceType;
    final private AnalyticsEvent analyticsSuccessEvent;
    final private AnalyticsEvent analyticsFailEvent;

    private final AnalyticsTracker analyticsTracker;
    /**
     * Written by execute and read by getDependantTasksClasses, so it stays false until execute has
     * run.
     */
    private boolean isHomeClubChanged = false;
    private final IAnalyticsUtils analyticsUtils;
    /**
     * Stays null unless execute caught a 400 response whose body held an "errors" object;
     * getTaskFinishedEvent passes it to FinishedEvent.
     */
    private Error error;

    public UpdateUserProfileTask(final UserProfile.PreferenceType preferenceType) {
        super();
        this.preferenceType = preferenceType;
        final TortevoApplication app = TortevoApplication.getInstance();
        // Both events are built at construction time, so the yes/no parameters reflect the email
        // preferences of the profile loaded now, not the profile loaded when execute runs.
        analyticsSuccessEvent = generateAnalyticsEvent(app, preferenceType, app.loadUserProfile(), true);
        analyticsFailEvent = generateAnalyticsEvent(app, preferenceType, app.loadUserProfile(), false);

        analyticsTracker = TortevoApplication.getComponent().analyticsTracker();
        analyticsUtils = TortevoApplication.getComponent().analyticsUtils();
    }

    /**
     * For PREFERENCE_EMAIL, success adds three parameters, one per email flag, each set to the yes
     * or no resource string; for example, goal notice on and challenge notice off give goal = yes
     * and challenge = no. Failure adds no parameters.
     */
    private static AnalyticsEvent generateAnalyticsEvent(final Context context, final UserProfile.PreferenceType preferenceType,
                                                         final UserProfile profile, final boolean success) {
        if (preferenceType == UserProfile.PreferenceType.PREFERENCE_EMAIL) {
            if (!success) {
                return AnalyticsEvent.Type.EMAIL_PREFERENCES_SAVE_UNSUCCESSFUL.newEvent();
            } else {
                final AnalyticsEvent event = AnalyticsEvent.Type.EMAIL_PREFERENCES_SAVE_SUCCESSFUL.newEvent();
                final String yes = context.getString(R.string.analytics_param_value_email_preferences_yes);
                final String no = context.getString(R.string.analytics_param_value_email_preferences_no);
                final UserProfile.EmailPreference emailPreference = profile.getEmailPreference();
                event.addParam(context.getString(R.string.analytics_param_email_preferences_goal_enabled), emailPreference.getEmailGoalNotice() ? yes : no);
                event.addParam(context.getString(R.string.analytics_param_email_preferences_challenge_enabled), emailPreference.getEmailChallengeNotice() ? yes : no);
                event.addParam(context.getString(R.string.analytics_param_email_preferences_system_enabled), emailPreference.getEmailSystemMessage() ? yes : no);
                return event;
            }
        }
        return null;
    }

    @Override
    public Class[] getDependantTasksClasses() {
        final Class[] classes;
        // DynamicFeaturesTask is listed only after execute found a different home club; otherwise
        // the array is empty.
        if (isHomeClubChanged) {
            classes = new Class[]{DynamicFeaturesTask.class};
        } else {
            classes = new Class[]{};
        }
        return classes;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {

        final UserProfile profile = app.loadUserProfile();
        try {
            final UserCredentials userCredentials = app.getLastUsedUserCredentials();

            // The profile update runs before the credentials are changed, so a TortevoException
            // thrown here leaves the saved credentials as they were.
            TortevoApplication.getComponent().exerciser().updateProfile(profile, preferenceType);

            // Compares the profile's home club UUID with the one in the stored credentials,
            // ignoring case, before the credentials are saved again.
            isHomeClubChanged = !profile.getHomeClubUuuid().equalsIgnoreCase(userCredentials.getHomeClubUuid());

            // Standard sign-in uses the email as the username. Otherwise the client login id is
            // used, and the password is replaced only when TextUtils.isEmpty reports a new
            // passcode.
            if (TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()) {
                userCredentials.setUsername(profile.getEmail());
            } else {
                userCredentials.setUsername(profile.getClientLoginId());
                String newPasscode = profile.getNewPasscode();
                if (!TextUtils.isEmpty(newPasscode)) {
                    userCredentials.setPassword(newPasscode);
                }
            }
            // Saved first so the synchronous relogin uses the new username and password; a
            // TortevoException from the relogin reaches the catch below.
            app.setLastUsedCredentials(userCredentials);
            TaskLauncher.initTask(app, new ReloginTask(null), true).launchSync();

            // Custom dimensions are tracked again for the company looked up by the new home club
            // UUID.
            if (isHomeClubChanged) {
                final Company company = TortevoApplication.getComponent().companiesDao()
                    .getCompanyByUuid(profile.getHomeClubUuuid());
                analyticsUtils.trackCustomDimensions(analyticsTracker, company, userCredentials);
            }

            analyticsTracker.trackEvent(analyticsSuccessEvent);

            // Drops the cached entries under these two keys, which runs only after the update and
            // relogin have succeeded.
            CacheStrategy.Companion.clearCacheByKey("KEY_LOAD_SOCIAL_FEED");
            CacheStrategy.Companion.clearCacheByKey("getFeedbackTopics");

        } catch (TortevoException e) {
            // Only a 400 response is inspected: its body is read as a JSON object, and error is
            // set only when that object holds an "errors" object.
            if (e.getHttpCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                JSONObject errorsJson = new JSONObject(e.getTortevoError().getBody())
                    .optJSONObject("errors");
                if (errorsJson != null) {
                    error = Error.fromServerCode(errorsJson);
                }
            }
            analyticsTracker.trackEvent(analyticsFailEvent);
            // Rethrown after the failure event is tracked, so the caller still sees the failure.
            throw e;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateUserProfileTask)) return false;

        UpdateUserProfileTask that = (UpdateUserProfileTask) o;

        return preferenceType == that.preferenceType;

    }

    @Override
    public int hashCode() {
        return preferenceType.hashCode();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Built on request, so it carries whatever error execute left behind, or null.
        return new FinishedEvent(error);
    }

    public static class FinishedEvent extends TaskFinishedEvent {

        private final Error error;

        public FinishedEvent(Error error) {
            this.error = error;
        }

        public Error getError() {
            return error;
        }
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    /**
     * Subscribers get one main-thread callback for the start of the task and one for its end.
     */
    public interface Listener extends EventBusListener {
        void onEventMainThread(FinishedEvent event);
        void onEventMainThread(StartedEvent event);
    }

    @Override
    public Void getData() {
        return null;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
