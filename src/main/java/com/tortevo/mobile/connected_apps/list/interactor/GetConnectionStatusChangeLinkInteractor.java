/*
 * Turns a stream of optional apps into pairs of app and web page. connect and migrate use the
 * app's link page and disconnect uses its unlink page. It also tells the server that an old
 * linking is finished. Absent optionals are dropped and emit nothing.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import androidx.core.util.Pair;

import com.annimon.stream.function.Function;
import com.google.common.base.Optional;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.utils.RxUtils;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import io.reactivex.ObservableTransformer;

/** Gives, for an app, the web page that changes its linking. */
public class GetConnectionStatusChangeLinkInteractor {
    private final WorkoutApi api;

    public GetConnectionStatusChangeLinkInteractor(WorkoutApi api) {
        this.api = api;
    }

    public ObservableTransformer<Optional<ConnectableApp>, Pair<ConnectableApp, String>> connect() {
        return link(ConnectableApp::getLinkUrl);
    }

    public ObservableTransformer<Optional<ConnectableApp>, Pair<ConnectableApp, String>> disconnect() {
        return link(ConnectableApp::getUnlinkUrl);
    }

    /** An app linked the old way is linked again through its link page. */
    public ObservableTransformer<Optional<ConnectableApp>, Pair<ConnectableApp, String>> migrate() {
        return link(ConnectableApp::getLinkUrl);
    }

    /** Drops the app's old linking on the server. */
    public ObservableTransformer<Optional<ConnectableApp>, ConnectableApp> oldUnlink() {
        // concatMap handles the apps one at a time, in arrival order. Each app is emitted only
        // after migrationDone completes; an error there ends the stream and that app is not
        // emitted.
        return apps -> apps.filter(Optional::isPresent).map(Optional::get)
                .concatMap(app -> RxUtils.fromIoAction(() -> api.migrationDone(app.getServerCode())).ignoreElements().andThen(io.reactivex.Observable.just(app)));
    }

    private static ObservableTransformer<Optional<ConnectableApp>, Pair<ConnectableApp, String>> link(Function<ConnectableApp, String> url) {
        return apps -> apps.filter(Optional::isPresent).map(app -> {
            String page = url.apply(app.get());
            // A throw inside map ends the RxJava stream with this error instead of emitting a
            // pair.
            if (page == null) {
                throw new IllegalStateException("no web page for " + app.get().getServerCode());
            }
            return Pair.create(app.get(), page);
        });
    }
}
