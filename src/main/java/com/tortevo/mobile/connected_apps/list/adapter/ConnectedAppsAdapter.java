/*
 * Maps a mixed list of Header, MigrationHeader, Divider and ConnectableApp items to row views
 * through five subadapters. Each subadapter selects items by class or by predicate. It then
 * supplies a view factory, a view-model builder and a per-item listener. ConnectableApp items are
 * split by status: LINKED and UNLINKED apps get the connect/disconnect row, and MIGRATION_NEEDED
 * apps get the migration row. All labels come from the injected context's resources. The migration
 * header's day count is derived from the config's migration date and the current time.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.Context;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppHeaderView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppMigrationViewModel;
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel;
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectedAppHeaderViewModel;
import com.tortevo.mobile.connected_apps.list.viewmodel.DividerViewModel;
import com.tortevo.mobile.connected_apps.list.viewmodel.MigrationHeaderViewModel;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.connected_apps.model.Divider;
import com.tortevo.mobile.connected_apps.model.Header;
import com.tortevo.mobile.connected_apps.model.MigrationHeader;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3;
import com.tortevo.mobile.core.presentation.adapter.Subadapter;
import com.tortevo.mobile.core.presentation.adapter.Transformator;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;
import com.tortevo.mobile.dynamic_features.model.ConnectedApps2Config;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.utils.LambdaUtils;

import dagger.Lazy;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ScreenScope
public class ConnectedAppsAdapter extends MVPAdapter3<Object> {
    private final Context context;

    /**
     * Wrapped in Lazy and only resolved through get() inside a row's click handler, so the
     * listener is not needed when the adapter is built.
     */
    final Lazy<ConnectedAppsActionsListener> lazyActionListener;
    private final ConnectedApps2Config connectedApps2Config;
    private final ISystemUtils systemUtils;
    private final IBrandConfig brandConfig;
    /**
     * Chooses between the two header subtitle strings.
     */
    private final boolean openedFromChallenge;

    ConnectedAppsAdapter(Lazy<ConnectedAppsActionsListener> lazyActionListener, Context context, ConnectedApps2Config connectedApps2Config,
                         ISystemUtils systemUtils, IBrandConfig brandConfig, boolean openedFromChallenge) {
        this.lazyActionListener = lazyActionListener;
        this.context = context;
        this.connectedApps2Config = connectedApps2Config;
        this.systemUtils = systemUtils;
        this.brandConfig = brandConfig;
        this.openedFromChallenge = openedFromChallenge;
    }

    @Override
    protected List<Subadapter<?, ?, ?, Object>> subadapters() {
        // Header and MigrationHeader rows return null from their third function, so they carry no
        // listener. Divider rows return the divider item itself.
        return Arrays.asList(
                Subadapter.create(Header.class, new Transformator.Functional(
                        ConnectedAppHeaderView::new,
                        (header, id) -> new ConnectedAppHeaderViewModel(
                                brandConfig.isAdvancedPrivacyEnabled(),
                                openedFromChallenge
                                        ? context.getString(R.string.connect_fitness_app_to_track_performance)
                                        : context.getString(R.string.your_fitness_life_all_in_one_place)),
                        (header) -> null
                )),
                Subadapter.create(MigrationHeader.class, new Transformator.Functional(
                        () -> new DataBindingView<>(R.layout.connected_apps_migration_header),
                        (header, id) -> getMigrationHeaderViewModel(connectedApps2Config, systemUtils.currentTime()),
                        (header) -> null
                )),
                Subadapter.create(Divider.class, new Transformator.Functional<>(
                        () -> new DataBindingView<>(R.layout.connected_apps_divider),
                        (divider, id) -> {
                            // ALLOWED_FOR_CHALLENGE and LINKED get their own titles. Any other
                            // divider type falls through to the explore title.
                            switch (divider.type()) {
                                case ALLOWED_FOR_CHALLENGE:
                                    return DividerViewModel.create(context.getString(R.string.allowed_for_challenge));
                                case LINKED:
                                    return DividerViewModel.create(context.getString(R.string.my_connections));
                                default:
                                    return DividerViewModel.create(context.getString(R.string.explore));
                            }
                        },
                        (divider) -> divider
                )),
                Subadapter.create(
                        (it) -> (it instanceof ConnectableApp) && (((ConnectableApp) it).getStatus() == ConnectedAppStatus.LINKED || ((ConnectableApp) it).getStatus() == ConnectedAppStatus.UNLINKED),
                        new Transformator.Functional<ConnectableApp, ConnectedAppsAdapter$1, ConnectableAppViewModel, OnSelectedListener>(
                                () -> new ConnectedAppsAdapter$1(this, R.layout.connectable_app),
                                (app, id) -> new ConnectableAppViewModel(
                                        app.getName(),
                                        TortevoUrl.getIconUrl(context, app.getIcon()),
                                        getStatusTextVisibility(app),
                                        app.getStatus(),
                                        appStatusText(app),
                                        LambdaUtils.returnIfNotNull(app.getLastSyncTime(), DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)::format)
                                ),
                                (app) -> () -> {
                                    // Reads the status when the row is clicked. Since this
                                    // subadapter only accepts LINKED and UNLINKED apps, the else
                                    // branch handles UNLINKED apps and asks the listener to
                                    // connect.
                                    if (app.getStatus() == ConnectedAppStatus.LINKED) {
                                        lazyActionListener.get().onDisconnectClicked(app);
                                    } else {
                                        lazyActionListener.get().onConnectClicked(app);
                                    }
                                }
                        )
                ),
                Subadapter.create(
                        (it) -> (it instanceof ConnectableApp) && (((ConnectableApp) it).getStatus() == ConnectedAppStatus.MIGRATION_NEEDED),
                        new Transformator.Functional<ConnectableApp, DataBindingView<?, ?, ?>, ConnectableAppMigrationViewModel, OnSelectedListener>(
                                () -> new DataBindingView<>(R.layout.connectable_app_migration),
                                (app, id) -> new ConnectableAppMigrationViewModel(
                                        app.getName(),
                                        TortevoUrl.getIconUrl(context, app.getIcon())
                                ),
                                (app) -> new ConnectedAppsAdapter$2(this, app)
                        )
                )
        );
    }

    /**
     * Non-linked apps hide the status text and free its space (GONE). A linked app whose status
     * text is empty keeps its space but shows nothing (INVISIBLE).
     */
    private int getStatusTextVisibility(ConnectableApp app) {
        if (app.getStatus() != ConnectedAppStatus.LINKED) {
            return View.GONE;
        }
        return TextUtils.isEmpty(appStatusText(app)) ? View.INVISIBLE : View.VISIBLE;
    }

    private MigrationHeaderViewModel getMigrationHeaderViewModel(ConnectedApps2Config connectedApps2Config, long currentTime) {
        // A null calendar, meaning no usable migration date, hides the days text and leaves
        // dayLeft at 0.
        Calendar calendar = ISODateFormatter.toCalendarSafely(connectedApps2Config.migrationDate());
        int dayLeft = calendar != null ? getDayLeft(calendar.getTimeInMillis(), currentTime) : 0;
        // A positive count picks the plural resource with that number. For example, 3 selects the
        // quantity form for 3 and formats 3 into it. A count of 0 uses the separate no-days-left
        // string.
        String text = dayLeft != 0 ? context.getResources().getQuantityString(R.plurals.connected_apps_migration_D_days_left, dayLeft, dayLeft) : context.getString(R.string.connected_apps_migration_no_days_left);
        return MigrationHeaderViewModel.builder().migrationDaysText(text).showMigrationDaysText(calendar != null).build();
    }

    private String appStatusText(ConnectableApp application) {
        // Apps for which isSamsungHealth() is true get the manage label whatever their status. All
        // other apps get disconnect when LINKED and connect otherwise.
        if (application.isSamsungHealth()) {
            return context.getString(R.string.manage);
        }

        return application.getStatus() == ConnectedAppStatus.LINKED ? context.getString(R.string.disconnect) : context.getString(R.string.connect);
    }

    static int getDayLeft(long migrationDate, long currentTime) {
        // Integer division truncates whole days. For example, a date 36 hours ahead gives
        // 129600000 / 86400000 = 1. A date in the past gives a negative count, which is clamped to
        // 0.
        int dayLeft = (int) ((migrationDate - currentTime) / TimeUnit.DAYS.toMillis(1));

        return dayLeft <= 0 ? 0 : dayLeft;
    }
}
