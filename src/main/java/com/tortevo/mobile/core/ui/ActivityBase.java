/*
 * Base for activities that inject themselves through the app's activity component at the start of
 * onCreate, and report any non-null analytics screen name on every resume.
 */
package com.tortevo.mobile.core.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.inject.components.ActivityComponent;

/** The older activity base without an MVP pair, injected through the app's {@link ActivityComponent}. */
public abstract class ActivityBase extends ActivityBase2 {

    protected abstract void injectMVPComponents(ActivityComponent component);

    @Nullable
    public abstract String getAnalyticsScreenName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before anything in
        // the create step can read them.
        injectMVPComponents(TortevoApplication.getComponent().activityComponent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getAnalyticsScreenName();
        if (screenName != null) {
            analytics.setScreenName(screenName, this);
        }
    }
}
