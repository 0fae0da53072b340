/*
 * Decides whether the rate-club-visit prompt should appear, and for what, by combining brand
 * switches, stored preferences and the remote feature settings. shouldDisplayFeedback runs its
 * gates in a fixed order: brand flag, opt-out, blackout window, then a recent unrated class from
 * the schedule store, then the general check-in based prompt. Two pieces of stored state are read
 * both by the display checks and by the shouldUpdate methods that tell callers when to record a
 * fresh check-in time: the check-in and dashboard timestamps in CheckInDisplayInfo, and the
 * last-shown time in RateClubVisitDialogConfig. Other methods refresh a class's instructor from
 * the GroupX API, mark the feature's notifications read and look up companies.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.content.Context;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationManagerCompat;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.usecases.RxSubscription;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.UseCaseUtilsKt;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.NotificationUtils;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.notificationcenter.dao.NotificationDao;
import com.tortevo.mobile.rate_club_visit.dao.ClassForFeedbackScheduleDAO;
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback;
import com.tortevo.mobile.rate_club_visit.model.FeedbackDisplayData;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

public class RateClubVisitUseCaseV3 implements IRateClubVisitUseCaseV3 {

    /**
     * Classes older than this many days are no longer offered for rating, since it sets the lower
     * bound of the schedule query in getClassForFeedback.
     */
    public static final int CLASS_VALID_FOR_FEEDBACK_DAYS = 7;
    /**
     * Trigger names matched against the feature's trigger lists: barcode and dashboard select the
     * general prompt paths, app_events enables class prompts, and mms_checkin stops barcode
     * check-in times being recorded while notifications are enabled.
     */
    private static final String TRIGGER_BARCODE = "barcode";
    private static final String TRIGGER_DASHBOARD = "dashboard";
    private static final String TRIGGER_APP_EVENTS = "app_events";
    private static final String TRIGGER_MMS_CHECK_IN = "mms_checkin";

    private final ISystemUtils systemUtils;
    private final IBrandConfig brandConfig;
    private final ClassForFeedbackScheduleDAO classForFeedbackScheduleDAO;
    private final UserCredentials userCredentials;
    private final IPreference<RateClubVisitDialogConfig> rateDialogConfigPreference;
    private final IPreference<CheckInDisplayInfo> checkInDisplayPreference;
    /**
     * Multiplier on the blackout period, read on each check, so raising it stretches the quiet
     * time after a prompt.
     */
    private final IPreference<Integer> decreaseFrequencyCountPreference;
    /**
     * Holding Integer.MAX_VALUE here is turned into the opt-out flag by isUserOptedOut.
     */
    private final IPreference<Integer> appearingFrequencyPreference;
    private final IPreference<Boolean> optOutPreference;
    private final RateClubVisitFeature rateClubVisitFeature;
    private final Context context;
    /**
     * Both providers are resolved only when a GroupX class is loaded, not at construction.
     */
    private final Provider<NetworkInfo> networkInfoProvider;
    private final Provider<GroupXApi> groupXApiProvider;
    private final CompaniesDao companiesDao;
    private final NotificationDao notificationDao;

    @Inject
    public RateClubVisitUseCaseV3(ISystemUtils systemUtils, IBrandConfig brandConfig, ClassForFeedbackScheduleDAO classForFeedbackScheduleDAO,
                                  UserCredentials userCredentials, IPreference<RateClubVisitDialogConfig> rateDialogConfigPreference,
                                  IPreference<CheckInDisplayInfo> checkInDisplayPreference,
                                  IPreference<Integer> decreaseFrequencyCountPreference,
                                  IPreference<Integer> appearingFrequencyPreference,
                                  IPreference<Boolean> optOutPreference,
                                  RateClubVisitFeature rateClubVisitFeature,
                                  Context context,
                                  Provider<NetworkInfo> networkInfoProvider,
                                  Provider<GroupXApi> groupXApiProvider,
                                  CompaniesDao companiesDao,
                                  NotificationDao notificationDao) {
        this.systemUtils = systemUtils;
        this.brandConfig = brandConfig;
        this.classForFeedbackScheduleDAO = classForFeedbackScheduleDAO;
        this.userCredentials = userCredentials;
        this.rateDialogConfigPreference = rateDialogConfigPreference;
        this.checkInDisplayPreference = checkInDisplayPreference;
        this.decreaseFrequencyCountPreference = decreaseFrequencyCountPreference;
        this.appearingFrequencyPreference = appearingFrequencyPreference;
        this.optOutPreference = optOutPreference;
        this.rateClubVisitFeature = rateClubVisitFeature;
        this.context = context;
        this.networkInfoProvider = networkInfoProvider;
        this.groupXApiProvider = groupXApiProvider;
        this.companiesDao = companiesDao;
        this.notificationDao = notificationDao;
    }

    /**
     * At most one kind of prompt is returned, a class or the general flag, and every early exit
     * returns an empty result. Opt-out is checked before the blackout, so the move in
     * isUserOptedOut happens whenever the brand flag is on. A class prompt takes priority over the
     * general prompt.
     */
    @Override
    public FeedbackDisplayData shouldDisplayFeedback() {
        if (!brandConfig.isRateClubVisitEnabled()) {
            return new FeedbackDisplayData(null, false);
        }

        if (isUserOptedOut()) {
            return new FeedbackDisplayData(null, false);
        }

        // The window is the blackout times the multiplier: a blackout of 1440 minutes (86,400,000
        // ms) with multiplier 2 blocks prompts for two days after the last shown time. With no
        // stored config the last time is 0, so the window has long passed.
        if (systemUtils.currentTime() - getLastFeedbackDisplayTime() < getBlackOutPeriod() * decreaseFrequencyCountPreference.get()) {
            return new FeedbackDisplayData(null, false);
        }
        final ClassForFeedback classForFeedback = getClassForFeedback();
        if (classForFeedback != null) {
            return new FeedbackDisplayData(classForFeedback, false);
        }
        if (shouldShowGeneralFeedback()) {
            return new FeedbackDisplayData(null, true);
        }
        return new FeedbackDisplayData(null, false);
    }

    @Override
    public void markFeedbackClassAsRead(ClassForFeedback classForFeedback) {
        classForFeedbackScheduleDAO.markClassAsRead(classForFeedback);
    }

    /**
     * Drops schedule entries older than 31 days. This is wider than the 7-day rating window, so
     * every class that can still be offered is kept.
     */
    @Override
    public void cleanupOldClassesFromSchedule() {
        final long pastBoundTime = systemUtils.currentTime() - TimeUnit.DAYS.toMillis(31);
        classForFeedbackScheduleDAO.cleanUpOldData(pastBoundTime);
    }

    /**
     * Store a new barcode check-in time when nothing is stored yet. Don't store one while
     * mms_checkin is a general trigger and notifications are on. Otherwise store one only if the
     * stored time is unset or a prompt has been shown since it.
     */
    @Override
    public boolean shouldUpdateBarcodeCheckInTime() {
        final CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        if (null == checkInDisplayInfo) {
            return true;
        }

        if (getGeneralTriggers().contains(TRIGGER_MMS_CHECK_IN)
                && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }

        return shouldUpdateCheckInTime(checkInDisplayInfo.checkInDisplayTime(), getLastFeedbackDisplayTime());
    }

    /**
     * Dashboard counterpart of the barcode check, without the mms_checkin exception.
     */
    @Override
    public boolean shouldUpdateDashboardCheckInTime() {
        final CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        if (null == checkInDisplayInfo) {
            return true;
        }
        return shouldUpdateCheckInTime(checkInDisplayInfo.dashboardDisplayTime(), getLastFeedbackDisplayTime());
    }

    /**
     * Converts the effective blackout from milliseconds to days. For example, 720 minutes times
     * multiplier 3 gives 129,600,000 ms, which is 1.5 days.
     */
    @Override
    public double getActualBlackoutInDays() {
        return (double) (getBlackOutPeriod() * decreaseFrequencyCountPreference.get()) / TimeUnit.DAYS.toMillis(1);
    }

    /**
     * Uses the barcode check-in timestamp when any barcode feature is on, otherwise the dashboard
     * one with its period that is one day longer.
     */
    @Override
    public long getTimeFromLastCheckIn() {
        return isBarcodeFeatureEnabled() ? getTimeFromLastCheckInForBarcode() : getTimeFromLastCheckInForNoBarcode();
    }

    @Override
    public Company getCompanyByUuid(String companyUuid) {
        return companiesDao.getCompanyByUuid(companyUuid);
    }

    @Override
    public Company getHomeClub() {
        return companiesDao.getCompanyByUuid(userCredentials.getHomeClubUuid());
    }

    /**
     * Works only when app_events is a class trigger. It asks the store for the user's past classes
     * between 7 days ago and one display period ago. Only the first entry is checked, so if it is
     * already rated the result is null even when later entries are not.
     */
    @VisibleForTesting
    @Nullable
    ClassForFeedback getClassForFeedback() {
        if (getClassTriggers().contains(TRIGGER_APP_EVENTS)) {
            long fromTime = systemUtils.currentTime() - TimeUnit.DAYS.toMillis(CLASS_VALID_FOR_FEEDBACK_DAYS);
            long toTime = systemUtils.currentTime() - getDisplayPeriod();
            // Without credentials the query runs with an empty user id.
            String userUuid = userCredentials != null ? userCredentials.getUuid() : "";
            final List<ClassForFeedback> classes = classForFeedbackScheduleDAO.getPastClasses(fromTime, toTime, userUuid);
            return !classes.isEmpty() ? (!classes.get(0).isRated() ? classes.get(0) : null) : null;
        }
        return null;
    }

    /**
     * With both barcode and dashboard triggers, the barcode path is used when a barcode feature is
     * on and the dashboard path otherwise. Barcode alone with no barcode feature, or a list with
     * neither trigger, returns false.
     */
    @VisibleForTesting
    boolean shouldShowGeneralFeedback() {
        List<String> triggers = getGeneralTriggers();
        if (triggers.contains(TRIGGER_BARCODE) && triggers.contains(TRIGGER_DASHBOARD)) {
            return isBarcodeFeatureEnabled() ? shouldShowWithBarcode() : shouldShowWithoutBarcode();
        }

        if (triggers.contains(TRIGGER_BARCODE) && isBarcodeFeatureEnabled()) {
            return shouldShowWithBarcode();
        }

        if (triggers.contains(TRIGGER_DASHBOARD)) {
            return shouldShowWithoutBarcode();
        }

        return false;
    }

    /**
     * Either club check-in or manual barcode counts as a barcode feature.
     */
    private boolean isBarcodeFeatureEnabled() {
        return brandConfig.isClubCheckinEnabled() || brandConfig.isManualBarcodeEnabled();
    }

    /*
     * Shown when the display period has passed since the last check-in and no feedback
     * has been shown after that check-in.
     */
    private boolean shouldShowWithBarcode() {
        final CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        if (null == checkInDisplayInfo) {
            return false;
        }
        return shouldShowSinceLastCheckIn(systemUtils.currentTime(), checkInDisplayInfo.checkInDisplayTime(), getLastFeedbackDisplayTime(), getDisplayPeriod());
    }

    /**
     * Same rule as the barcode path, but uses the dashboard timestamp and a period one day longer.
     */
    private boolean shouldShowWithoutBarcode() {
        final CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        if (null == checkInDisplayInfo) {
            return false;
        }
        return shouldShowSinceLastCheckIn(systemUtils.currentTime(), checkInDisplayInfo.dashboardDisplayTime(), getLastFeedbackDisplayTime(), getDisplayPeriodNoBarcode());
    }

    /**
     * Missing feature or a negative value falls back to the default, while 0 is kept. Minutes are
     * turned into ms, so 30 gives 1,800,000.
     */
    private long getDisplayPeriod() {
        long displayPeriod = rateClubVisitFeature != null ? rateClubVisitFeature.displayPeriod() >= 0 ?
                rateClubVisitFeature.displayPeriod() : RateClubVisitFeature.DEFAULT_DISPLAY_PERIOD
                : RateClubVisitFeature.DEFAULT_DISPLAY_PERIOD;
        return TimeUnit.MINUTES.toMillis(displayPeriod);
    }

    /**
     * Adds one day, so a 30-minute display period becomes 88,200,000 ms.
     */
    private long getDisplayPeriodNoBarcode() {
        return getDisplayPeriod() + TimeUnit.DAYS.toMillis(1);
    }

    /**
     * The blackout may be fractional minutes: 0.5 gives 30,000 ms, and the cast drops any fraction
     * of a millisecond.
     */
    private long getBlackOutPeriod() {
        double blackOutPeriod = rateClubVisitFeature != null ? rateClubVisitFeature.blackoutPeriod() >= 0 ?
                rateClubVisitFeature.blackoutPeriod() : RateClubVisitFeature.DEFAULT_BLACKOUT_PERIOD
                : RateClubVisitFeature.DEFAULT_BLACKOUT_PERIOD;
        return (long) (blackOutPeriod * TimeUnit.MINUTES.toMillis(1));
    }

    /**
     * Falls back to barcode plus dashboard when the feature or its list is missing or empty,
     * building a new list on each call.
     */
    private List<String> getGeneralTriggers() {
        return rateClubVisitFeature != null ? rateClubVisitFeature.generalFeedbackTriggers() != null
                && !rateClubVisitFeature.generalFeedbackTriggers().isEmpty() ? rateClubVisitFeature.generalFeedbackTriggers()
                : new ArrayList<String>() {{
            add(TRIGGER_BARCODE);
            add(TRIGGER_DASHBOARD);
        }}
                : new ArrayList<String>() {{
            add(TRIGGER_BARCODE);
            add(TRIGGER_DASHBOARD);
        }};
    }

    /**
     * Falls back to app_events alone under the same conditions as the general triggers.
     */
    private List<String> getClassTriggers() {
        return rateClubVisitFeature != null ? rateClubVisitFeature.classFeedbackTriggers() != null
                && !rateClubVisitFeature.classFeedbackTriggers().isEmpty() ? rateClubVisitFeature.classFeedbackTriggers()
                : new ArrayList<String>() {{
            add(TRIGGER_APP_EVENTS);
        }}
                : new ArrayList<String>() {{
            add(TRIGGER_APP_EVENTS);
        }};
    }

    /**
     * 0 when no config is stored, which the comparisons treat as never shown.
     */
    private long getLastFeedbackDisplayTime() {
        final RateClubVisitDialogConfig config = rateDialogConfigPreference.get();
        return config != null ? config.getLastShownTime() : 0;
    }

    /**
     * Moves users whose appearing frequency is set to the maximum value to the opted out state.
     **/
    private boolean isUserOptedOut() {
        if (appearingFrequencyPreference.get() == Integer.MAX_VALUE) {
            optOutPreference.set(true);
            appearingFrequencyPreference.delete();
        }
        return optOutPreference.get();
    }

    /**
     * With no stored info the time is 0, which makes the helper report the full display period.
     */
    private long getTimeFromLastCheckInForBarcode() {
        final CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        final long lastCheckInTime = checkInDisplayInfo != null ? checkInDisplayInfo.checkInDisplayTime() : 0;
        return getTimeFromLastCheckIn(lastCheckInTime, systemUtils.currentTime(), getDisplayPeriod());
    }

    private long getTimeFromLastCheckInForNoBarcode() {
        final CheckInDisplayInfo checkInDisplayInfo = checkInDisplayPreference.get();
        final long lastCheckInTime = checkInDisplayInfo != null ? checkInDisplayInfo.dashboardDisplayTime() : 0;
        return getTimeFromLastCheckIn(lastCheckInTime, systemUtils.currentTime(), getDisplayPeriodNoBarcode());
    }

    /**
     * Classes with source 0 have their instructor refreshed remotely. Others are handed to the
     * observer unchanged through a Single that emits at once.
     */
    @Override
    public Subscription getClassWithUpdatedInstructor(ClassForFeedback clazz, UseCaseObserver<ClassForFeedback> observer) {
        if (clazz.getClassSource() == 0) {
            return loadGroupXClass(clazz, observer);
        } else {
            return new RxSubscription(Single.just(clazz).subscribe(observer::onData));
        }
    }

    /**
     * The callable returns the class in every case: any failure in the remote lookup keeps the
     * stored name, and the store is written only when a non-null name differs from the current
     * one.
     */
    private Subscription loadGroupXClass(ClassForFeedback clazz, UseCaseObserver<ClassForFeedback> observer) {
        return UseCaseUtilsKt.runWithRx(observer, networkInfoProvider, () -> {
            try {
                final String instructorName = groupXApiProvider.get().getClass(clazz.getClubId(), clazz.getClassId())
                        .getBrief().getInstructor().getFullName();

                if (instructorName != null && !instructorName.equals(clazz.getInstructorName())) {
                    clazz.setInstructorName(instructorName);
                    classForFeedbackScheduleDAO.update(clazz);
                }
            } catch (Throwable t) {
                // keep the stored instructor name if the class can't be loaded
            }
            return clazz;
        });
    }

    /**
     * Marks the user's rate-club-visit notifications read and seen in the store, then cancels the
     * unread system notification. The subscription from runWithRx is not kept.
     */
    @Override
    public void markRateClubNotificationsRead() {
        UseCaseUtilsKt.runWithRx(() -> {
            String userUuid = userCredentials != null ? userCredentials.getUuid() : "";
            notificationDao.markAllFeatureNotificationsReadAndSeen(userUuid, Features.RATE_CLUB_VISIT.getServerCode());
            NotificationUtils.cancelUnreadNotification(context);
            return null;
        });
    }

    /**
     * Reports the elapsed time since check-in, or the given period when none is recorded. For
     * example, a check-in at 1,000 and now at 5,000 gives 4,000, while a check-in of 0 gives the
     * period itself.
     */
    private static long getTimeFromLastCheckIn(long lastCheckInTime, long currentTime, long blackoutPeriod) {
        return lastCheckInTime != 0 ? currentTime - lastCheckInTime : blackoutPeriod;
    }

    /**
     * All three conditions must hold: a check-in exists, no prompt was shown after it (equal times
     * count as not after), and the period has elapsed. For example, with a check-in at 10,000,
     * last shown at 9,000 and a period of 1,800,000, the prompt is allowed from 1,810,000 on.
     */
    private static boolean shouldShowSinceLastCheckIn(long currentTime, long lastCheckInTime, long lastFeedbackDisplayTime, long blackoutPeriod) {
        return lastCheckInTime > 0
                && lastFeedbackDisplayTime <= lastCheckInTime
                && currentTime - lastCheckInTime >= blackoutPeriod;
    }

    /**
     * True when no time is stored or a prompt was shown after it. A check-in is therefore recorded
     * again only once the previous one has led to a prompt.
     */
    private static boolean shouldUpdateCheckInTime(long checkInTime, long lastFeedbackTime) {
        return 0 == checkInTime || lastFeedbackTime > checkInTime;
    }
}
