/*
 * Supplies the objects for the connected-apps list screen. It keeps the feature name, app filter,
 * navigation and linked-apps listener given at construction and hands them out unchanged. It also
 * binds concrete screen classes (view, presenter, adapter, layout manager, item padding) to the
 * interfaces their users ask for. The data use case joins a cached list with a fresh reload driven
 * by action results, and three qualified methods expose connect, disconnect and migrate use cases
 * of one identical type.
 */
package com.tortevo.mobile.connected_apps.list.di;

import android.app.Activity;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.tortevo.mobile.challenges2.onboarding.LinkedAppsListener;
import com.tortevo.mobile.connected_apps.list.IScreenTracker;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsAdapter;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsItemPadding;
import com.tortevo.mobile.connected_apps.list.adapter.ConnectedAppsLayoutManager;
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor;
import com.tortevo.mobile.connected_apps.list.interactor.GetConnectionStatusChangeLinkInteractor;
import com.tortevo.mobile.connected_apps.list.navigation.GoToBrowser;
import com.tortevo.mobile.connected_apps.list.navigation.IConnectedAppsNavigation;
import com.tortevo.mobile.connected_apps.list.presenters.ConnectedAppsPresenter;
import com.tortevo.mobile.connected_apps.list.view.IConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ObservableUseCases;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.utils.AdapterUtils;

import java.util.List;

public class ConnectedAppsModule {

    /**
     * Stored as given with no null checks; featureName also decides provideArguments and
     * provideOpenedFromChallenges.
     */
    private final String featureName;
    private final List<String> appsFilter;
    private final IConnectedAppsNavigation navigation;
    private final LinkedAppsListener linkedAppsListener;

    public ConnectedAppsModule(String featureName, List<String> appsFilter ,IConnectedAppsNavigation navigation, LinkedAppsListener listener) {
        this.featureName = featureName;
        this.appsFilter = appsFilter;
        this.navigation = navigation;
        this.linkedAppsListener = listener;
    }

    /**
     * The ConnectedApps::items extractor means the adapter is fed the section list of headers,
     * dividers and apps built by AppStatusInteractor, not the whole ConnectedApps value.
     */
    @ScreenScope
    public IDataAdapter<ConnectedApps> provideDataConversationAdapter(ConnectedAppsAdapter adapter) {
        return AdapterUtils.wrap(adapter, ConnectedApps::items);
    }

    public ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps> provideDataUseCase(AppStatusInteractor interactor) {
        // Cached rows come from sortedCache. Each Optional<ConnectableApp> input goes through
        // sortedFresh, which reloads from the network and, when an app is present, reports whether
        // its state changed.
        return ObservableUseCases.executableFromRxMainThread(AppStatusInteractor.sortedCache(interactor), AppStatusInteractor.sortedFresh(interactor));
    }

    /**
     * The label string and shadowActivityResult are handed to GoToBrowser. It takes the
     * app-and-string pair whose type matches the connect, disconnect and migrate outputs, and
     * yields an Optional<ConnectableApp>, the input type of the data use case.
     */
    public ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>> connectOrDisconnectNavigation(ShadowActivityResult shadowActivityResult) {
        return new GoToBrowser("connect or disconnect through web page", shadowActivityResult);
    }

    public IConnectedAppsNavigation provideConnectedAppsNavigation() {
        return navigation;
    }

    @Connect
    public ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> connect(GetConnectionStatusChangeLinkInteractor interactor) {
        return ObservableUseCases.executableFromRxMainThread(interactor.connect());
    }

    @Disconnect
    public ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> disconnect(GetConnectionStatusChangeLinkInteractor interactor) {
        return ObservableUseCases.executableFromRxMainThread(interactor.disconnect());
    }

    @Migrate
    public ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> migrate(GetConnectionStatusChangeLinkInteractor interactor) {
        return ObservableUseCases.executableFromRxMainThread(interactor.migrate());
    }

    /**
     * Unlike the three qualified methods, its second type is a bare ConnectableApp rather than a
     * pair.
     */
    public ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectableApp> oldUnlink(GetConnectionStatusChangeLinkInteractor interactor) {
        return ObservableUseCases.executableFromRxMainThread(interactor.oldUnlink());
    }

    public ConnectedAppsPresenter.Arguments provideArguments() {
        return ConnectedAppsPresenter.Arguments.create(featureName);
    }

    public IScreenTracker provideScreenTracker(AnalyticsTracker analyticsTracker, Activity activity) {
        // The lambda captures the activity, so each screen name is forwarded to the analytics
        // tracker together with it.
        return s -> analyticsTracker.setScreenName(s, activity);
    }

    public List<String> provideAppsFilter() {
        return appsFilter;
    }

    public LinkedAppsListener provideLinkedAppsListener() {
        return linkedAppsListener;
    }

    public boolean provideOpenedFromChallenges() {
        // True only when featureName is exactly "advancedChallenges"; matching is case-sensitive
        // and a null name gives false. AppStatusInteractor then lists linked and unlinked apps
        // under one challenge divider.
        return "advancedChallenges".equals(featureName);
    }

    /**
     * These binding methods return their argument unchanged, typed as the interface the consumer
     * asks for.
     */
    public IErrorView errorView(ConnectedAppsView view) {
        return view;
    }

    public ConnectedAppsActionsListener provideActionsListener(ConnectedAppsPresenter presenter) {
        return presenter;
    }

    public RecyclerView.ItemDecoration provideItemDecoration(ConnectedAppsItemPadding padding) {
        return padding;
    }

    public RecyclerView.LayoutManager provideLayoutManager(ConnectedAppsLayoutManager layoutManager) {
        return layoutManager;
    }

    public RecyclerView.Adapter provideRecyclerAdapter(ConnectedAppsAdapter adapter) {
        return adapter;
    }

    public IConnectedAppsView view(ConnectedAppsView view) {
        return view;
    }
}
