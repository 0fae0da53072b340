/*
 * Fans the club requests out over RxJava's io scheduler and blocks the calling thread until all
 * have finished. Results are written into the query's concurrent collections instead of being
 * returned, and failures go into a map keyed by club uuid. For each club the schedule is fetched
 * first, and classes are fetched only when the schedule is neither PDF nor URL.
 */
package com.tortevo.mobile.findaclass2.list.usecases;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass2.client.ClassesClient;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams;
import com.tortevo.mobile.inject.ApplicationComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Loads the query's clubs together, one request each: a club that publishes a PDF or web schedule gives that schedule, any
 * other its classes. A club that fails is left out; the load fails only when every club fails.
 */
public class FindAClass2ListUseCase {

    /** Blocks until every club has answered; returns the classes, soonest first. */
    public List<CanonicalClass> loadClasses(CanonicalClassQueryParams params) throws Exception {
        // Concurrent, since failures may arrive from several io threads at once.
        Map<String, Throwable> errors = new ConcurrentHashMap<>();
        // Each club runs on its own io subscription. onErrorReturn turns a failure into a value,
        // so one club cannot end the stream, and blockingGet waits for all clubs.
        Observable.fromIterable(params.getClubUuids())
                .flatMapSingle(uuid -> Single.fromCallable(new FindAClass2ListCallable(uuid, params))
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn(new FindAClass2ListErrorHandler(errors, uuid)))
                .toList()
                .blockingGet();
        // Throws only when every club failed. With three clubs and two failures, the one success
        // is returned; with no clubs, the result is empty.
        if (!errors.isEmpty() && errors.size() == params.getClubUuids().size()) {
            // Rethrows whichever failure the map yields first, and wraps a Throwable that is not
            // an Exception in a RuntimeException.
            Throwable error = errors.values().iterator().next();
            throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
        }
        List<CanonicalClass> classes = new ArrayList<>();
        for (List<CanonicalClass> clubClasses : params.getClasses().values()) classes.addAll(clubClasses);
        // Sorts the classes of all clubs together by start time, earliest first.
        Collections.sort(classes, (a, b) -> Long.compare(a.getGroupXClass().getBrief().getStartDateTime(), b.getGroupXClass().getBrief().getStartDateTime()));
        return classes;
    }

    static void _lambda$null$14(String clubUuid, CanonicalClassQueryParams params) throws Exception {
        ApplicationComponent component = TortevoApplication.getComponent();
        ClassesClient client = new ClassesClient(component.userCredentialsUseCase().getUserCredentials(), component.objectMapper(), component.okHttpClient());
        Schedule schedule = client.getSchedule(clubUuid);
        // PDF and URL clubs add only their schedule; a null or CANONICAL source loads classes for
        // the query's period.
        if (schedule.getSource() == Schedule.Source.PDF || schedule.getSource() == Schedule.Source.URL) {
            params.getSchedules().add(schedule);
        } else {
            params.getClasses().put(clubUuid, client.getClubClasses(clubUuid, params.getFrom(), params.getTo()));
        }
    }

    /**
     * Logs the failure with the club key and records it in the given map under that key.
     */
    static void _lambda$null$15(Map map, String key, Throwable throwable) {
        Timber.w(throwable, "Loading the classes of club %s failed", key);
        map.put(key, throwable);
    }
}
