/*
 * Static setters that write the injected fields of an ActivityBase2, one method per field; the
 * class itself is never instantiated.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

/** Sets the injected fields of {@link ActivityBase2}, in the form of Dagger's generated injectors. */
public final class ActivityBase2_MembersInjector {
    /**
     * The constructor is private, so only the static methods can be used.
     */
    private ActivityBase2_MembersInjector() {
    }

    /**
     * Assigns the field directly, so it works for any ActivityBase2 subclass; it must run before
     * the field is first read.
     */
    public static void injectAnalytics(ActivityBase2 instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectControllersManager(ActivityBase2 instance, ControllersManager controllersManager) {
        instance.controllersManager = controllersManager;
    }

    /**
     * The two IController fields share a type and differ only in which setter fills them.
     */
    public static void injectForceUpdateController(ActivityBase2 instance, IController forceUpdateController) {
        instance.forceUpdateController = forceUpdateController;
    }

    public static void injectUnAuthorizedController(ActivityBase2 instance, IController unAuthorizedController) {
        instance.unAuthorizedController = unAuthorizedController;
    }
}
