/*
 * Shared activity base: it holds the analytics tracker, the controllers manager and two
 * controllers, all set by ActivityBase2_MembersInjector, and turns a tap on the action bar's home
 * item into a back press.
 */
package com.tortevo.mobile.core.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

/** Base activity: holds the injected app-wide services; the action bar's up button goes back. */
public class ActivityBase2 extends AppCompatActivity {
    /**
     * Stays null until the injector sets it.
     */
    protected AnalyticsTracker analytics;
    protected ControllersManager controllersManager;
    protected IController forceUpdateController;
    protected IController unAuthorizedController;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true so the home item counts as handled; every other item gets the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
