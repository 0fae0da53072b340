/*
 * Drives the connected-apps list. setView subscribes to the data use case and to the connect,
 * disconnect and migrate link use cases, then loads the list. A tap runs one link use case, and
 * the app and page pair it emits starts the browser use case. onViewIsAvailableForInteraction then
 * passes any app the browser returns to the data use case, whose new list is shown. Server lists
 * also report the linked apps' server codes to the optional listener. setView must run before
 * unbindView, which drops these subscriptions.
 */
package com.tortevo.mobile.connected_apps.list.presenters;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.base.Optional;
import com.tortevo.mobile.challenges2.onboarding.LinkedAppsListener;
import com.tortevo.mobile.connected_apps.list.IScreenTracker;
import com.tortevo.mobile.connected_apps.list.navigation.IConnectedAppsNavigation;
import com.tortevo.mobile.connected_apps.list.view.IConnectedAppsView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppsActionsListener;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.usecases.observable.CompositeSubscription;

/**
 * Shows the cached apps, then the server's; a connect, disconnect or migration opens the app's web
 * page, and coming back reloads the list and reports how the action ended.
 */
public class ConnectedAppsPresenter extends BasePresenter<IConnectedAppsView> implements ConnectedAppsActionsListener {
    /**
     * The one ID used for every subscribe and execute call here.
     */
    private static final int ID = 1;

    private final ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps> dataUseCase;
    private final IDataAdapter<ConnectedApps> dataAdapter;
    private final ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> connect;
    private final ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> disconnect;
    private final ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> migrate;
    private final ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>> browser;
    private final IConnectedAppsNavigation navigation;
    private final Arguments arguments;
    private final IScreenTracker screenTracker;
    @Nullable
    private final LinkedAppsListener linkedAppsListener;
    private final IErrorView errorView;
    /**
     * Replaced on each setView call.
     */
    private CompositeSubscription subscriptions;
    /**
     * Becomes true at the first server list and stays true for this presenter's life, across later
     * setView calls, since nothing resets it.
     */
    private boolean freshShown;

    public ConnectedAppsPresenter(ExecutableObservableUseCase<Optional<ConnectableApp>, ConnectedApps> dataUseCase,
                                  IDataAdapter<ConnectedApps> dataAdapter,
                                  ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> connect,
                                  ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> disconnect,
                                  ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> migrate,
                                  ActivityResultUseCase<Pair<ConnectableApp, String>, Optional<ConnectableApp>> browser,
                                  IConnectedAppsNavigation navigation, Arguments arguments, IScreenTracker screenTracker,
                                  @Nullable LinkedAppsListener linkedAppsListener, IErrorView errorView) {
        this.dataUseCase = dataUseCase;
        this.dataAdapter = dataAdapter;
        this.connect = connect;
        this.disconnect = disconnect;
        this.migrate = migrate;
        this.browser = browser;
        this.navigation = navigation;
        this.arguments = arguments;
        this.screenTracker = screenTracker;
        this.linkedAppsListener = linkedAppsListener;
        this.errorView = errorView;
    }

    @Override
    public void setView(IConnectedAppsView view) {
        super.setView(view);
        subscriptions = new CompositeSubscription();
        subscriptions.add(dataUseCase.subscribe(new BaseProgressObserver2<ConnectedApps>(view, errorView, this::reload) {
            @Override
            public void onData(ConnectedApps apps) {
                // A cached list arriving after the server's is older: it is not shown.
                if (apps.isCachedData() && freshShown) {
                    return;
                }
                // Trace: a cached list arrives while freshShown is false and is shown. A server
                // list follows, sets freshShown to true and is shown. Any later cached list is
                // dropped, while later server lists still show.
                freshShown |= !apps.isCachedData();
                dataAdapter.setData(apps);
                // A result is shown only while a view is bound.
                if (apps.result() != null && getView() != null) {
                    getView().showResult(apps.result());
                }
                // Only server lists are reported. Items that are not a ConnectableApp or whose
                // status is not LINKED are filtered out, leaving a list of server codes that may
                // be empty.
                if (!apps.isCachedData() && linkedAppsListener != null) {
                    linkedAppsListener.onAppsLinked(Stream.of(apps.items()).filter(i -> i instanceof ConnectableApp)
                            .map(i -> (ConnectableApp) i).filter(a -> a.getStatus() == ConnectedAppStatus.LINKED)
                            .map(ConnectableApp::getServerCode).collect(Collectors.toList()));
                }
            }
        }, ID));
        // Each link use case gets its own observer, but all three send a delivered page to the
        // same browser start.
        for (ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> link : new ExecutableObservableUseCase[]{connect, disconnect, migrate}) {
            subscriptions.add(link.subscribe(linkObserver(), ID));
        }
        // The first load runs after all subscriptions are added, with no app given.
        reload();
    }

    private UseCaseObserver<Pair<ConnectableApp, String>> linkObserver() {
        return new BaseErrorObserver2<Pair<ConnectableApp, String>>(errorView, null) {
            @Override
            public void onData(Pair<ConnectableApp, String> page) {
                // Starts the browser activity for the pair; its result is collected in
                // onViewIsAvailableForInteraction.
                browser.startForResult(page);
            }
        };
    }

    private void reload() {
        // An absent app asks for the list with no app attached.
        dataUseCase.execute(Optional.absent(), ID);
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        screenTracker.trackScreen("Connected Apps");
        // Each time the view becomes available, the screen is tracked again, and any app the
        // browser use case yields is passed to the data use case.
        browser.retrieveResult(app -> dataUseCase.execute(app, ID));
    }

    @Override
    public void unbindView() {
        // Stops the data and link observers before the base class unbinds the view.
        subscriptions.unsubscribe();
        super.unbindView();
    }

    @Override
    public void onConnectClicked(ConnectableApp app) {
        change(connect, app);
    }

    @Override
    public void onDisconnectClicked(ConnectableApp app) {
        change(disconnect, app);
    }

    @Override
    public void onMigrateClicked(ConnectableApp app) {
        // Unlike connect and disconnect, migration skips the Samsung Health check and always runs
        // the migrate use case.
        migrate.execute(Optional.of(app), ID);
    }

    /** Samsung Health is managed on its own prompt screen, not on a web page. */
    private void change(ExecutableObservableUseCase<Optional<ConnectableApp>, Pair<ConnectableApp, String>> useCase, ConnectableApp app) {
        // Only connect and disconnect reach this check; the fromFeature passed on may be null.
        if (app.isSamsungHealth()) {
            navigation.goToSHealthPrompt(arguments.fromFeature());
        } else {
            useCase.execute(Optional.of(app), ID);
        }
    }

    /** The feature the list was opened from. */
    public static final class Arguments {
        private final String fromFeature;

        /**
         * Private, so instances come only from create.
         */
        private Arguments(String fromFeature) {
            this.fromFeature = fromFeature;
        }

        public static Arguments create(String fromFeature) {
            return new Arguments(fromFeature);
        }

        public String fromFeature() {
            return fromFeature;
        }
    }
}
