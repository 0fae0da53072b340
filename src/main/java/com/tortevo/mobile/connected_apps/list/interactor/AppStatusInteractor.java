/*
 * Produces the connected-apps list for the screen, either from the stored copy or from the
 * network, and reshapes it into sections. Both paths filter apps by server code, put Samsung
 * Health first and sort the rest by name, then split them into headers, dividers and apps inside a
 * ConnectedApps value. The network path zips the new connected-apps call with service names still
 * linked or expired in the older API, marks those as needing migration, and stores the list. It
 * then reports migration done for any of those already linked again. After an action, decideStatus
 * compares the old and new status to report success or error.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import android.net.NetworkInfo;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.google.common.base.Optional;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.account_linking.model.ServiceStatus;
import com.tortevo.mobile.connected_apps.model.AppConnectionResult;
import com.tortevo.mobile.connected_apps.model.AppConnectionStatus;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatusDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.connected_apps.model.Divider;
import com.tortevo.mobile.connected_apps.model.DividerType;
import com.tortevo.mobile.connected_apps.model.Header;
import com.tortevo.mobile.connected_apps.model.MigrationHeader;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.utils.RxUtils;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

public class AppStatusInteractor {

    /**
     * Stores for the last fetched new and old lists; fresh() and oldFresh() write them, and
     * cache() and oldCache() read them.
     */
    private final IPreference<List<ConnectableApp>> cache;
    private final IPreference<List<ConnectedService>> oldCache;
    private final Provider<NetworkInfo> networkInfoProvider;
    private ISHealthConnectionUseCase sHealthConnectionUseCase;
    private final IBrandConfig brandConfig;
    private final Observable<List<String>> oldLinkingsToMigrate;
    private final Function<String, Completable> migrationDone;
    private final Observable<List<ConnectedService>> oldLinkings;
    private Observable<List<ConnectableAppDTO>> newLinking;
    private final List<String> appsFilter;
    private final boolean openedFromChallenges;

    AppStatusInteractor(IPreference<List<ConnectableApp>> cache,
                        IPreference<List<ConnectedService>> oldCache,
                        WorkoutApi api, Provider<NetworkInfo> networkInfoProvider,
                        ISHealthConnectionUseCase sHealthConnectionUseCase,
                        IBrandConfig brandConfig,
                        @ConnectedAppsMigrationComplete IPreference<Boolean> hasConnectedAppsBeenMigrated,
                        List<String> appsFilter,
                        boolean openedFromChallenges) {
        this.cache = cache;
        this.oldCache = oldCache;
        this.networkInfoProvider = networkInfoProvider;
        this.sHealthConnectionUseCase = sHealthConnectionUseCase;
        this.brandConfig = brandConfig;
        // Emits an empty list once the migration flag is set. Otherwise it fetches the old
        // linkings and keeps the names of services that are linked or expired, minus the excluded
        // one. It sets the flag to true when that list comes back empty, so later runs skip the
        // old API. Example: old list [a LINKED, b UNLINKED, c EXPIRED] gives [a, c], and the flag
        // stays false.
        oldLinkingsToMigrate = Observable.fromCallable(hasConnectedAppsBeenMigrated::get).flatMap(isMigrated -> isMigrated ? Observable.fromCallable(Collections::emptyList) :
                RxUtils.fromIoCallable(api::oldConnectableApps)
                        .map(x -> Stream.of(x).filter(item -> item.getStatus() == ServiceStatus.LINKED || item.getStatus() == ServiceStatus.EXPIRED).map(ConnectedService::getServiceName)
                                .filter(notFacebook())
                                .collect(Collectors.toList()))
                        .doOnNext(l -> hasConnectedAppsBeenMigrated.set(l.isEmpty())));
        // Only completion or error of the report matters; ignoreElements drops any value the call
        // emits.
        migrationDone = pmCode -> RxUtils.fromIoAction(() -> api.migrationDone(pmCode)).ignoreElements();
        // Sources that oldFresh() and fresh() subscribe to; the new list is zipped with the
        // migration names in fresh().
        oldLinkings = RxUtils.fromIoCallable(api::oldConnectableApps);
        newLinking = RxUtils.fromIoCallable(api::connectedApps);
        this.appsFilter = appsFilter;
        this.openedFromChallenges = openedFromChallenges;
    }

    // Keeps Facebook out of the migration
    private static Predicate<String> notFacebook() {
        return m -> !"fb".equals(m);
    }

    /**
     * Samsung Health entries go before all others, and the rest are ordered by name ignoring case,
     * e.g. "alpha" before "Beta".
     */
    private static final Function<List<ConnectableApp>, List<ConnectableApp>> sortingFunction = apps -> Stream.of(apps)
            .sorted((a, b) -> {
                if (a.isSamsungHealth()) {
                    return -1;
                }

                if (b.isSamsungHealth()) {
                    return 1;
                }

                return a.getName().compareToIgnoreCase(b.getName());
            })
            .collect(Collectors.toList());

    /**
     * Turns sorted apps into the rows the screen shows; a null list gives an empty row list.
     */
    private static List<Object> breakIntoSections(final List<ConnectableApp> apps, boolean openedFromChallenges) {
        if (apps == null) {
            return Collections.emptyList();
        }

        // Any app needing migration switches to migration mode: only the migration header and
        // those apps are returned, and linked or unlinked apps are left out.
        if (hasSomeToMigrate(apps)) {
            return new ArrayList<Object>() {{
                add(MigrationHeader.create());
                addAll(Stream.of(apps).filter(a -> a.getStatus() == ConnectedAppStatus.MIGRATION_NEEDED).collect(Collectors.toList()));
            }};
        } else {
            List<ConnectableApp> linked = Stream.of(apps).filter(a -> a.getStatus() == ConnectedAppStatus.LINKED).collect(Collectors.toList());
            List<ConnectableApp> unlinked = Stream.of(apps).filter(a -> a.getStatus() == ConnectedAppStatus.UNLINKED).collect(Collectors.toList());
            // Example: linked [A] and unlinked [B], not from challenges, gives [Header, LINKED
            // divider, A, UNLINKED divider, B]. From challenges it gives [Header,
            // ALLOWED_FOR_CHALLENGE divider, A, B]. With neither linked nor unlinked apps, the
            // list is empty.
            return new ArrayList<Object>() {{
                if (!linked.isEmpty() || !unlinked.isEmpty()) add(Header.create());
                if (openedFromChallenges && (!linked.isEmpty() || !unlinked.isEmpty())) {
                    add(Divider.create(DividerType.ALLOWED_FOR_CHALLENGE));
                    addAll(linked);
                    addAll(unlinked);
                } else {
                    if (!linked.isEmpty()) {
                        add(Divider.create(DividerType.LINKED));
                        addAll(linked);
                    }
                    if (!unlinked.isEmpty()) {
                        add(Divider.create(DividerType.UNLINKED));
                        addAll(unlinked);
                    }
                }
            }};
        }

    }

    private static boolean hasSomeToMigrate(List<ConnectableApp> apps) {
        return Stream.of(apps).anyMatch(a -> a.getStatus() == ConnectedAppStatus.MIGRATION_NEEDED);
    }



    /**
     * Carries no result and flags the data as cached. A null appsFilter is treated as empty, which
     * keeps all apps.
     */
    public static Observable<ConnectedApps> sortedCache (AppStatusInteractor interactor) {
        return interactor.cache()
                .map(filteringFunction(interactor.appsFilter == null ? Collections.emptyList() : interactor.appsFilter))
                .map(sortingFunction)
                .map(apps -> ConnectedApps.builder()
                        .items(breakIntoSections(apps, interactor.openedFromChallenges))
                        .result(null)
                        .isMigrationNeed(hasSomeToMigrate(apps))
                        .isCachedData(true)
                        .build());
    }

    public static ObservableTransformer<Optional<ConnectableApp>, ConnectedApps> sortedFresh (AppStatusInteractor interactor) {
        // concatMap runs one reload per action result and waits for each to finish before starting
        // the next, keeping results in order. An absent Optional gives a null result, as does an
        // app missing from the fresh list.
        return actionResult -> actionResult.concatMap(resultParameter -> interactor.fresh()
                .map(filteringFunction(interactor.appsFilter == null ? Collections.emptyList() : interactor.appsFilter))
                .map(sortingFunction)
                .map(apps -> ConnectedApps.builder()
                        .items(breakIntoSections(apps, interactor.openedFromChallenges))
                        .result(resultParameter.isPresent() ? decideStatus(apps, resultParameter.get()) : null)
                        .isMigrationNeed(hasSomeToMigrate(apps))
                        .isCachedData(false)
                        .build()));
    }

    /**
     * The old-API list passes through without filtering, sorting or sections.
     */
    public static Observable<List<ConnectedService>> sortedOldCache (AppStatusInteractor interactor) {
        return interactor.oldCache();
    }

    public static ObservableTransformer<Optional<Void>, List<ConnectedService>> sortedOldFresh (AppStatusInteractor interactor) {
        // Each trigger value serves only as a signal to reload the old list, with reloads running
        // one at a time.
        return actionResult -> actionResult.concatMap(resultParameter -> interactor.oldFresh());
    }

    /**
     * Compares the refreshed state of an app with its state before the connect/disconnect action.
     * A changed state means success, an unchanged one means error.
     *
     * @param freshResultList refreshed list of connectable apps
     * @param resultParameter the app as it was before the action
     *
     * @return the connection result, or null if the app is not found in the refreshed list
     */
    static AppConnectionResult decideStatus(List<ConnectableApp> freshResultList,
                                                    ConnectableApp resultParameter) {
        if (resultParameter == null) {
            return null;
        }

        // Matches by name and takes the first hit.
        com.annimon.stream.Optional<ConnectableApp> freshApp = Stream.of(freshResultList)
                .filter(a -> a.getName().equals(resultParameter.getName()))
                .findFirst();

        if (freshApp.isPresent()) {

            final ConnectedAppStatus appStatus = freshApp.get().getStatus();

            // Example: before UNLINKED, fresh LINKED gives SUCCESS_CONNECT; before LINKED, fresh
            // LINKED gives ERROR_DISCONNECT. Any new non-LINKED status that differs from the old
            // one, MIGRATION_NEEDED included, counts as SUCCESS_DISCONNECT.
            if (appStatus == resultParameter.getStatus()) {
                return AppConnectionResult.create(appStatus == ConnectedAppStatus.LINKED ? AppConnectionStatus.ERROR_DISCONNECT : AppConnectionStatus.ERROR_CONNECT, freshApp.get());
            } else {
                return AppConnectionResult.create(appStatus == ConnectedAppStatus.LINKED ? AppConnectionStatus.SUCCESS_CONNECT : AppConnectionStatus.SUCCESS_DISCONNECT, freshApp.get());
            }
        } else {
            return null;
        }
    }

    Observable<List<ConnectableApp>> cache() {
        // Reads the stored list when subscribed; the filter passes only non-null lists.
        return Observable.fromCallable(cache::get).filter(m -> m != null);
    }

    Observable<List<ConnectedService>> oldCache() {
        return Observable.fromCallable(oldCache::get).filter(m -> m != null);
    }

    /**
     * Saves each emitted list to the cache through doOnNext, so sortedCache shows the latest
     * network result on the next load.
     */
    public Observable<List<ConnectableApp>> fresh() {
        // DTOs with UNKNOWN status are dropped unless they are the enabled Samsung Health entry.
        // Link and unlink URLs are null when the method has no url. The zip waits for both the
        // migration names and the new list, then builds an inner stream. That stream first emits
        // the mapped app list, then reports migration done for each app that is linked in the new
        // API and still on the migration list. Those completables emit nothing, so only the list
        // reaches the cache; the outer concat flattens the single inner stream.
        return NetworkUtils.ifOnline(Observable.concat(Observable.zip(oldLinkingsToMigrate, newLinking, (pmCodes, res) -> Observable.concat(Observable.fromIterable(res)
                        .filter(cc -> cc.getLinking().getStatus().getType() != ConnectedAppStatusDTO.Type.UNKNOWN || isHealthEnabled(cc))
                        .map(cc -> new ConnectableApp(cc.getTitle(),
                                cc.getName(),
                                cc.getIconPath(),
                                status(pmCodes.contains(cc.getName()),
                                        cc.getLinking().getStatus().getType() == ConnectedAppStatusDTO.Type.LINKED,
                                        cc.getLinking().getStatus().getType() == ConnectedAppStatusDTO.Type.UNKNOWN),
                                cc.getLinking().getMethod().getUrl() != null ? cc.getLinking().getMethod().getUrl().getLinkUrl() : null,
                                cc.getLinking().getMethod().getUrl() != null ? cc.getLinking().getMethod().getUrl().getUnlinkUrl() : null,
                                cc.getLastSyncTime()))
                        .toList()
                        .toObservable(),
                Observable.fromIterable(res).filter(cc -> cc.getLinking().getStatus().getType() == ConnectedAppStatusDTO.Type.LINKED && pmCodes.contains(cc.getName()))
                        .map(ConnectableAppDTO::getName)
                        .flatMap(pmCode -> migrationDone.apply(pmCode).toObservable())))), networkInfoProvider)
                .doOnNext(cache::set);
    }

    private boolean isHealthEnabled(ConnectableAppDTO cc) {
        // The name match ignores case, and both it and the brand switch must hold.
        return "SamsungHealth".equalsIgnoreCase(cc.getName()) && brandConfig.isSHealthEnabled();
    }

    public Observable<List<ConnectedService>> oldFresh() {
        // Saves each fetched old list to oldCache as it passes.
        return NetworkUtils.ifOnline(oldLinkings, networkInfoProvider).doOnNext(oldCache::set);
    }

    private static Function<List<ConnectableApp>, List<ConnectableApp>> filteringFunction(List<String> codes) {
        // An empty list means no filter, and the input is returned as is. Otherwise only apps
        // whose server code is in the list survive; e.g. codes [x] keeps an app with server code x
        // and drops one with y.
        if (codes.isEmpty()) {
            return p -> p;
        } else {
            return parentApp -> {
                return Stream.of(parentApp).filter(p -> codes.contains(p.getServerCode())).collect(Collectors.toList());
            };
        }
    }

    private ConnectedAppStatus status(boolean isMigrationNeeded, boolean isLinked, boolean isUnknown) {
        // Precedence is linked, then migration needed, then unknown, then unlinked, so an app
        // linked in the new API is LINKED even if its name is on the migration list. Only Samsung
        // Health entries reach the unknown branch past the filter in fresh(), and they become
        // LINKED when interaction is enabled.
        if (isLinked) {
            return ConnectedAppStatus.LINKED;
        } else if (isMigrationNeeded) {
            return ConnectedAppStatus.MIGRATION_NEEDED;
        } else if (isUnknown) {
            return sHealthConnectionUseCase.isSHealthInterractionEnabled() ? ConnectedAppStatus.LINKED : ConnectedAppStatus.UNLINKED;
        } else {
            return ConnectedAppStatus.UNLINKED;
        }
    }
}
