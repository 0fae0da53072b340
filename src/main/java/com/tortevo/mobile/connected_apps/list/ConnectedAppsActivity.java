/*
 * Hosts ConnectedAppsFragment in a single-fragment layout. It forwards the originating feature
 * name and an app filter list, received as intent extras, into the fragment. It also shows the Up
 * button and records a funnel event each time onCreate runs.
 */
package com.tortevo.mobile.connected_apps.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

public class ConnectedAppsActivity extends ActivityBase {

    public static final String ARG_FROM_FEATURE = "ARG_FROM_FEATURE";
    public static final String ARG_APPS_FILTER = "ARG_APPS_FILTER";

    /**
     * appsFilter must be non-null. It is copied into an ArrayList because the intent extra
     * requires that type.
     */
    public static Intent createIntent(Context context, String fromFeature, List<String> appsFilter) {
        return new Intent(context, ConnectedAppsActivity.class)
                .putExtra(ARG_FROM_FEATURE, fromFeature)
                .putStringArrayListExtra(ARG_APPS_FILTER, new ArrayList<>(appsFilter));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        String fromFeature = getIntent().getStringExtra(ARG_FROM_FEATURE);
        ArrayList<String> appsFilter = getIntent().getStringArrayListExtra(ARG_APPS_FILTER);

        // Builds the fragment from the extras. The fragment stores them under its own argument
        // keys, which differ from the intent keys here.
        ActivityUtils.attachSingleTypeFragment(getSupportFragmentManager(), ConnectedAppsFragment.newInstance(fromFeature, appsFilter), ConnectedAppsFragment.TAG);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // Runs on every onCreate, including recreation after a configuration change, so the event
        // can be recorded more than once per visit.
        analytics.trackFunnelEvent("Connected_Apps");
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }
}
