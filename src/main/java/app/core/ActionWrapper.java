/*
 * Holds one target object and one long value and runs a different database, media, timing,
 * config-fetch or job step for them, chosen by a kind number fixed in the constructor. Each
 * constructor takes a distinct parameter list, so the kind always matches the target's type.
 * apply, map, fetchConfig and onComplete each cast target to the type their kind expects. The long
 * value is a cutoff, a stored time, a start time, a frame step or an interval in seconds,
 * depending on kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.lens2.IoFunction;
import app.lens2.Result;
import app.lens2.TimedFrameSource;
import app.lens2.TimedSource;

import app.media.MediaLoader;

import callbacks.FetchStatusContinuation;

import fetching.InstallationContinuation;

import installations.InstallationToken;

import jobs.Job;

import logging.Drop;

import scheduling.Priorities;

import tasks.CompletionListener;
import tasks.Task;
import tasks.Tasks;

import transport.TransportContext;

public final class ActionWrapper implements Database.Transaction, MediaLoader.Listener, CompletionListener, IoFunction {
    /**
     * Kinds by constructor: 0 Database, 1 TransportContext, 2 Job.Listener, 3 ConfigFetchHandler,
     * 4 TimedFrameSource, 5 MediaMetadataRetriever, 6 TimedSource.
     */
    public final int kind;
    /**
     * Kind 0 reads it as a cutoff in ms and kind 1 as the stored next_request_ms. Kinds 4 and 6
     * read it as a start time in ms and kind 5 as a per-frame step in ms. fetchConfig reads it as
     * a minimum interval in seconds.
     */
    public final long threshold;
    public final Object target;

    public ActionWrapper(Job.Listener listener, long j) {
        this.kind = 2;
        this.target = listener;
        this.threshold = j;
    }

    public ActionWrapper(TimedFrameSource timedFrameSource, long j) {
        this.kind = 4;
        this.target = timedFrameSource;
        this.threshold = j;
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 0 is named; every other kind takes the default branch, which casts target to
        // TransportContext.
        switch (this.kind) {
            case 0:
                {
                    Database eVar = (Database) this.target;
                    long j = this.threshold;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    Objects.requireNonNull(eVar);
                    // The count query and the delete share one argument array, so both use the
                    // same cutoff; threshold 1000 selects rows with timestamp_ms of 999 or less.
                    String[] strArr = {String.valueOf(j)};
                    Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        Objects.requireNonNull(eVar);
                        // Drops are recorded per transport before the rows are deleted, one call
                        // per group with that group's row count; finally closes the cursor even if
                        // recording throws.
                        while (rawQuery.moveToNext()) {
                            int i = rawQuery.getInt(0);
                            String string = rawQuery.getString(1);
                            eVar.recordDrop(i, Drop.Reason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        rawQuery.close();
                    }
                    // The result is the boxed number of deleted rows.
                    return Integer.valueOf(sQLiteDatabase.delete("events", "timestamp_ms < ?", strArr));
                }
            default:
                {
                    long j2 = this.threshold;
                    TransportContext bVar = (TransportContext) this.target;
                    SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("next_request_ms", Long.valueOf(j2));
                    // The existing row for this backend and numeric priority is updated first. If
                    // no row matched, the key columns are added to the same ContentValues and a
                    // row is inserted, so the pair ends up with next_request_ms set either way.
                    if (sQLiteDatabase2.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{bVar.getBackendName(), String.valueOf(Priorities.toInt(bVar.getPriority()))}) < 1) {
                        contentValues.put("backend_name", bVar.getBackendName());
                        contentValues.put("priority", Integer.valueOf(Priorities.toInt(bVar.getPriority())));
                        sQLiteDatabase2.insert("transport_contexts", null, contentValues);
                    }
                    return null;
                }
        }
    }

    @Override
    public final Object map(Object obj) {
        // Kinds 4 and 5 are named; any other kind falls to the default, which casts target to
        // TimedSource.
        switch (this.kind) {
            case 4:
                {
                    TimedFrameSource this$0 = (TimedFrameSource) this.target;
                    long j = this.threshold;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // Gives the ms elapsed since threshold on the start gate's clock, e.g. now
                    // 5000 and threshold 1200 give 3800; the input is only null-checked.
                    return this$0.startGate.now(TimeUnit.MILLISECONDS) - j;
                }
            case 5:
                {
                    long j2 = this.threshold;
                    MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) this.target;
                    Integer num = (Integer) obj;
                    Intrinsics.checkNotNullParameter(mediaMetadataRetriever, "$metadataRetriever");
                    Intrinsics.checkNotNullParameter(num, "frameIndex");
                    // Frame time is frameIndex times the step in ms, computed in long and
                    // converted to microseconds, e.g. step 40 and index 3 give 120 ms, so 120000
                    // µs.
                    return new kotlin.Pair<>(num, Result.of(mediaMetadataRetriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(((long) num.intValue()) * j2))));
                }
            default:
                {
                    TimedSource this$02 = (TimedSource) this.target;
                    long j3 = this.threshold;
                    Boolean applied = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullParameter(applied, "applied");
                    // Pairs the applied flag with the ms elapsed since threshold, e.g. clock 9000
                    // and threshold 8500 give 500.
                    return new kotlin.Pair<>(applied, Long.valueOf(this$02.clock.now(TimeUnit.MILLISECONDS) - j3));
                }
        }
    }

    @Override
    public final Object fetchConfig(Task task) {
        // Kind is not checked; only the kind 3 constructor supplies a ConfigFetchHandler.
        ConfigFetchHandler mVar = (ConfigFetchHandler) this.target;
        long j = this.threshold;
        int[] iArr = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        Objects.requireNonNull(mVar);
        // One captured current time feeds the freshness test, the backoff test and both
        // continuations, so they agree on when the fetch started.
        Date date2 = new Date(System.currentTimeMillis());
        if (task.isSuccessful()) {
            ConfigMetadataClient cVar = mVar.frcMetadata;
            Objects.requireNonNull(cVar);
            Date date3 = new Date(cVar.frcMetadata.getLong("last_fetch_time_in_millis", -1L));
            // Cached values are still fresh while within the minimum fetch interval
            boolean withinInterval;
            // The no-fetch-yet marker never counts as fresh, so the first fetch always goes past
            // this check.
            if (date3.equals(ConfigMetadataClient.LAST_FETCH_TIME_NO_FETCH_YET)) {
                withinInterval = false;
            } else {
                // With an interval of 3600 s and a last fetch 1800 s ago, now is still before the
                // deadline, so a response with status 2 is returned and nothing more runs.
                withinInterval = date2.before(new Date(TimeUnit.SECONDS.toMillis(j) + date3.getTime()));
            }
            if (withinInterval) {
                return Tasks.forResult(new ConfigFetchHandler.FetchResponse(date2, 2, null, null));
            }
        }
        Date date4 = mVar.frcMetadata.getBackoffMetadata().getBackoffEndTime();
        // A backoff end applies only while now is strictly before it; at or after it the value is
        // dropped and the fetch goes ahead.
        if (!date2.before(date4)) {
            date4 = null;
        }
        Task task2;
        if (date4 != null) {
            // The message shows the remaining wait through DateUtils.formatElapsedTime, e.g. 90 s
            // as 01:30; the exception also carries the end time in ms.
            task2 = Tasks.forException(new FirebaseRemoteConfigFetchThrottledException(String.format("Fetch is throttled. Please wait before calling fetch again: %s", DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(date4.getTime() - date2.getTime()))), date4.getTime()));
        } else {
            Task<String> id2 = mVar.firebaseInstallations.getId();
            Task<InstallationToken> token = mVar.firebaseInstallations.getToken(false);
            // The installation id and a non-forced token are requested together; the continuation
            // runs on the handler's executor once both tasks have finished.
            task2 = Tasks.whenAll(id2, token).continueWithTask(mVar.executor, new InstallationContinuation(mVar, id2, token, date2));
        }
        // Both the throttled path and the installation path pass through the status continuation
        // with the same start time.
        return task2.continueWithTask(mVar.executor, new FetchStatusContinuation(mVar, date2));
    }

    @Override
    public final void onComplete(Object obj) {
        // The completed value must be a Job; it runs directly on the thread that delivers
        // completion.
        Job.Listener listener = (Job.Listener) this.target;
        ((Job) obj).run();
    }

    /**
     * The long comes first here and in the MediaMetadataRetriever constructor, which keeps each
     * signature distinct.
     */
    public ActionWrapper(long j, TransportContext bVar) {
        this.kind = 1;
        this.threshold = j;
        this.target = bVar;
    }

    public ActionWrapper(Database eVar, long j) {
        this.kind = 0;
        this.target = eVar;
        this.threshold = j;
    }

    public ActionWrapper(long j, MediaMetadataRetriever mediaMetadataRetriever) {
        this.kind = 5;
        this.threshold = j;
        this.target = mediaMetadataRetriever;
    }

    public ActionWrapper(ConfigFetchHandler mVar, long j) {
        this.kind = 3;
        this.target = mVar;
        this.threshold = j;
    }

    public ActionWrapper(TimedSource timedSource, long j) {
        this.kind = 6;
        this.target = timedSource;
        this.threshold = j;
    }
}
