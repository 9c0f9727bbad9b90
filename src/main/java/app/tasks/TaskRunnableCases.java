/*
 * A single Runnable whose kind, fixed by the constructor overload, picks the job run() does with
 * target, cast to the type that kind expects. The jobs include failing an RPC on timeout, logging
 * an app-background measurement event, cleaning up and scanning pack storage, persisting a joined
 * preference list, evicting idle pooled connections, closing sockets, swapping a subchannel's
 * transport, pumping audio chunks, and scheduling hedged and retried call attempts. Kinds 10 and
 * 16 loop inside run(). The default kind re-posts itself every 50 ms. Kind 20 re-dispatches the
 * work as kind 19 on the call's executor.
 */
package app.tasks;
// Moved out of TaskRunnable.java (stays on build/excluded.txt): its kinds 0-8, 10, 11, 13, 15-23 and 24 (the default
// branch) with their constructors, run()'s cases for them, the locals only case 2 uses, scheduleHedge
// (kind 17) and the imports only they use. Each needs a class found nowhere, a class still out, or a member
// the built class lacks: 0 rpc.ResponseCallback; 1 client.ResultHolder, result.ResultWrapper, gms b_2.b_3;
// 2 lens3.AppStateTask, MeasurementHost, SessionState, gms f_2, KeyConstants.ENGAGEMENT_ON_BACKGROUND;
// 3 drawing.DrawTask; 4 rpc.ListenerWrapper, rpc.CloseableHandle; 5-6 the packs.* family and
// futures.PendingTask; 7 messaging.PreferenceWriter; 8 messaging.MessagingService;
// 10 PooledConnection, ConnectionCloser and ConnectionPool.connections/pruneAndGetAllocationCount/cleanupRunning
// (the written ConnectionPool holds only its two limits); 11 lens2.LoaderTask; 13 SocketConnection.socket and
// .errorListener (the written class has listener), and its RawSink.close() throws no IOException, so the catch
// does not compile; 15 InternalSubchannel, lens2.Status (io.grpc.Status fits
// the call) and SubchannelHolder.subchannel (the tree's SubchannelHolder is another task); 16
// AudioRecordWrapper.config (its type is found nowhere); 17, 19, 20 HedgingCall (gRPC's RetriableStream, whose
// members are package-private) and retry.RetryAttempt; 18 Handle.value/.name (the tree's Handle is empty) and
// lens2.Logs; 21 lens2.RefreshHost; 22 FormatSink, ExtractorOutput.formatSinks/.progress, ProgressObserver (out);
// 23 StatusHolder.adapter and Adapter.disposeAll (in AdapterCases); 24 DefaultVideoPlayerView (out).
// Kind 12 (MainThreadTask) stays in the hub, with a default branch that throws for the moved kinds; kind 14
// (DeferredForwarder's onCompleted) went back to it, and kind 9 (the SHUTDOWN state handed to a
// MultiModeWrapper) with its constructor: ConnectivityResult.forState read as io.grpc's
// ConnectivityStateInfo.forNonError, applyState as the subchannel listener's onSubchannelState.
// The original class header is kept below as it was.

import android.content.SharedPreferences;
import android.media.AudioRecord;
import android.os.Bundle;
import android.util.Log;

import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import app.lens2.AudioRecordWrapper;
import app.lens2.ByteArrayChunk;
import app.lens2.Tagged;
import app.lens2.InternalSubchannel;
import app.lens2.LoaderTask;
import app.lens2.ConnectionCloser;
import app.lens2.SubchannelHolder;
import app.lens2.Extractor2;
import app.lens2.Logs;
import app.lens2.ErrorListener;
import app.lens2.Adapter;
import app.lens2.ExtractorOutput;
import app.lens2.ConnectionPool;
import app.lens2.FormatSink;
import app.lens2.TaskScheduler;
import app.lens2.ProgressObserver;
import app.lens2.ConnectivityResult;
import app.lens2.StreamState2;
import app.lens2.TimedHandle;
import app.lens2.PooledConnection;
import app.lens2.SocketConnection;
import app.lens2.StatusHolder;
import app.lens2.HedgingCall;
import app.lens2.Status;
import app.lens2.TypedKey;
import app.lens2.RefreshHost;

import app.lens3.AppStateTask;
import app.lens3.MeasurementHost;
import app.lens3.SessionState;
import app.lens3.KeyConstants;

import packs.PackCallback;
import packs.PackListener;
import packs.PackStateRequest;
import packs.PackManager;
import packs.PackStorage;
import packs.PackLocation;

import futures.PendingTask;

import messaging.PreferenceWriter;
import messaging.MessagingService;

import drawing.DrawTask;
import rpc.CloseableHandle;
import rpc.ListenerWrapper;
import rpc.ResponseCallback;
import result.ResultWrapper;
import retry.RetryAttempt;
import client.ResultHolder;

public class TaskRunnable implements Runnable {

    // 定义任务类型
    public final int kind;
    // 任务目标对象
    public Object target;

    /**
     * Kind 17 runs scheduleHedge for the hedging call that owns the attempt.
     */
    public TaskRunnable(HedgingCall.HedgeAttemptTask t) {
        kind = 17;
        target = t;
    }

    public TaskRunnable(TimedHandle t) {
        kind = 18;
        target = t;
    }

    public TaskRunnable(PreferenceWriter t) {
        kind = 7;
        target = t;
    }

    public TaskRunnable(LoaderTask t) {
        kind = 11;
        target = t;
    }

    public TaskRunnable(AudioRecordWrapper t) {
        kind = 16;
        target = t;
    }

    public TaskRunnable(RefreshHost.ListenerHolder t) {
        kind = 21;
        target = t;
    }

    public TaskRunnable(ResultHolder t) {
        kind = 1;
        target = t;
    }

    public TaskRunnable(DrawTask t) {
        kind = 3;
        target = t;
    }

    public TaskRunnable(AppStateTask t) {
        kind = 2;
        target = t;
    }

    public TaskRunnable(HedgingCall.RetryTask t) {
        kind = 20;
        target = t;
    }

    /**
     * Kind 19 wraps a kind 20 task; run() reaches the RetryTask through the wrapped task's target.
     */
    public TaskRunnable(TaskRunnable t) {
        kind = 19;
        target = t;
    }

    public TaskRunnable(Tagged t) {
        kind = 22;
        target = t;
    }

    public TaskRunnable(ResponseCallback t) {
        kind = 0;
        target = t;
    }

    public TaskRunnable(ListenerWrapper t) {
        kind = 4;
        target = t;
    }

    public TaskRunnable(SocketConnection t) {
        kind = 13;
        target = t;
    }

    public TaskRunnable(SubchannelHolder t) {
        kind = 15;
        target = t;
    }

    /**
     * Kind 24 falls to the default branch of run().
     */
    public TaskRunnable(DefaultVideoPlayerView t) {
        kind = 24;
        target = t;
    }

    public TaskRunnable(MessagingService.IntentTask t) {
        kind = 8;
        target = t;
    }

    public TaskRunnable(PackStorage t) {
        kind = 5;
        target = t;
    }

    public TaskRunnable(PackStateRequest t) {
        kind = 6;
        target = t;
    }

    public TaskRunnable(ConnectionPool t) {
        kind = 10;
        target = t;
    }

    public TaskRunnable(StatusHolder t) {
        kind = 23;
        target = t;
    }

    /**
     * The hedging decision runs under the call's lock. If this task's attempt was cancelled, the
     * new attempt is unneeded and gets a CANCELLED status. Otherwise the new attempt is added to
     * the state. If hedging still applies and tokens allow, a RetryAttempt is made for the next
     * hedge; if not, hedging is switched off in the state. Scheduling and starting happen after
     * the lock is released.
     */
    private void scheduleHedge() {
        HedgingCall call = ((HedgingCall.HedgeAttemptTask) target).outer;

        boolean unneeded;
        RetryAttempt previousHedge;
        // The attempt is built before taking the lock, so creating it never holds the lock.
        StreamState2 newAttempt = call.createAttempt(call.state.attemptIndex);
        synchronized (((HedgingCall.HedgeAttemptTask) target).outer.lock) {
            if (((HedgingCall.HedgeAttemptTask) target).attempt.cancelled) {
                unneeded = true;
                previousHedge = null;
            }
            else {
                ((HedgingCall.HedgeAttemptTask) target).outer.state = ((HedgingCall.HedgeAttemptTask) target).outer.state.addAttempt(newAttempt);
                if (((HedgingCall.HedgeAttemptTask) target).outer.shouldHedge(((HedgingCall.HedgeAttemptTask) target).outer.state)) {
                    // A null bucket means no throttling. Otherwise the token count must be
                    // strictly above the threshold.
                    if (((HedgingCall.HedgeAttemptTask) target).outer.tokenBucket == null
                            || ((HedgingCall.HedgeAttemptTask) target).outer.tokenBucket.tokenCount.get()
                                    > ((HedgingCall.HedgeAttemptTask) target).outer.tokenBucket.threshold) {
                        unneeded = false;
                        
                        // 创建新的RetryAttempt
                        previousHedge = new RetryAttempt(((HedgingCall.HedgeAttemptTask) target).outer.lock);
                        ((HedgingCall.HedgeAttemptTask) target).outer.retryAttempt = previousHedge;
                    }
                    else {
                        // Throttled: no further hedges are planned, but the attempt just added
                        // still starts below.
                        unneeded = false;
                        ((HedgingCall.HedgeAttemptTask) target).outer.state = ((HedgingCall.HedgeAttemptTask) target).outer.state.withoutHedge();
                        
                        previousHedge = null;
                        ((HedgingCall.HedgeAttemptTask) target).outer.retryAttempt = null;
                    }
                }
                else {
                    unneeded = false;
                    ((HedgingCall.HedgeAttemptTask) target).outer.state = ((HedgingCall.HedgeAttemptTask) target).outer.state.withoutHedge();
                    previousHedge = null;
                    ((HedgingCall.HedgeAttemptTask) target).outer.retryAttempt = null;
                }

            }
        }

        if (unneeded) {
            // The unneeded attempt is closed with a status and never started.
            newAttempt.pending.setSource(Status.CANCELLED.withDescription("Unneeded hedging"));
            return;
        }

        if (previousHedge!= null) {
            // The next hedge is scheduled hedgeDelay nanoseconds out before this attempt starts,
            // and the future is handed to its RetryAttempt.
            previousHedge.setFuture(call.scheduler.schedule(call.new HedgeAttemptTask(previousHedge), call.hedgeDelay.nanos, TimeUnit.NANOSECONDS));
        }
        ((HedgingCall.HedgeAttemptTask) target).outer.startAttempt(newAttempt);
    }

    @Override
    public void run() {
        // 根据任务类型执行不同操作
        long nowNanos;
        boolean voluntaryEnding;
        long eventTime;
        MeasurementHost h;

        switch (kind) {
            case 0:
                // The warning is logged only when fail reports true.
                if (((ResponseCallback) target).fail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                break;
            case 1:
                ((com.google.android.gms.common.api.internal.b_2.b_3) ((ResultHolder) target).callback).b(new ResultWrapper(4));
                break;
            case 2:
                AppStateTask task = (AppStateTask) target;
                h = (MeasurementHost) task.holder.w;
                eventTime = task.eventTime;
                nowNanos = task.now;
                // The host is flushed before the background is logged and recorded in preferences.
                h.flush();
                h.app.getLogger().infoLogger.log("Application going to the background");
                h.app.getPreferences().appBackgrounded.set(true);
                Bundle params = new Bundle();
                // Only when the config check is false is the session timer reset and the session
                // ended.
                if (!h.app.config.isEnabled()) {
                    h.sessionState.timer.reset();
                    if (h.app.config.isEnabled(null, KeyConstants.ENGAGEMENT_ON_BACKGROUND)) {
                        voluntaryEnding = true;
                        SessionState sessionState = h.sessionState;
                        // With a start of 1000 and a now of 1600, _et is 600, and the next session
                        // measures from 1600.
                        long sessionLength = nowNanos - sessionState.startTimestamp;
                        sessionState.startTimestamp = nowNanos;
                        params.putLong("_et", sessionLength);
                        com.google.android.gms.measurement.internal.f_2.x(h.app.getEvents().withFlag(true), params, true);
                    } else {
                        voluntaryEnding = false;
                    }
                    h.sessionState.endSession(false, voluntaryEnding, nowNanos);
                }
                // The _ab event is logged in every case; params hold _et only when it was added
                // above.
                h.app.getAnalytics().logEvent("auto", "_ab", eventTime, params);
                break;
            case 3:
                ((DrawTask) target).draw();
                break;
            case 4:
                // The handle is closed under the wrapper's lock; a null handle is skipped.
                synchronized (((ListenerWrapper) target).lock) {
                    if (((ListenerWrapper) target).handle != null) {
                        ((CloseableHandle) ((ListenerWrapper) target).handle).close();
                    }
                }
                break;
            case 5:
                PackStorage storage = (PackStorage) target;
                for (File packDir : storage.listPackDirectories()) {
                    // A null listing (not a directory, or unreadable) skips the pack.
                    if (packDir.listFiles() == null) {
                        continue;
                    }


                    long currentVersion = PackStorage.readVersion(packDir, false);
                    // When the clock's value differs from the stored version, a stale.tmp marker
                    // is made in that version's folder.
                    if (storage.clock.now() != currentVersion) {
                        File stubFile = new File(new File(packDir, String.valueOf(currentVersion)), "stale.tmp");
                        try {
                            stubFile.createNewFile();
                        } catch (IOException e) {
                            PackStorage.LOGGER.warning("Could not write staleness marker.");
                        }
                    }

                    // Every entry under the pack directory is then deleted recursively, whether or
                    // not a marker was written.
                    for (File versionDir : packDir.listFiles()) {
                        PackStorage.deleteRecursively(versionDir);
                    }
                }
                break;
            case 6:
                PackStateRequest req = (PackStateRequest) target;
                PackManager packManager = req.owner.getPackManager();
                Objects.requireNonNull(req.storage);
                HashMap<String, Long> packUpdates = new HashMap<>();
                HashMap<String, PackLocation> packLocations = new HashMap<>();
                // 收集带有 assets 目录的已安装包
                try {
                    // Only packs with a resolvable path and an assets directory are kept. An
                    // IOException ends the scan, but packs found before it are still requested.
                    for (File packDir : req.storage.listPackDirectories()) {
                        String packPath = req.storage.resolvePackPath(packDir.getName());
                        PackLocation location;
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                String canonicalPath = assetsDir.getCanonicalPath();
                                location = new PackLocation(0, packPath, canonicalPath);
                            } else {
                                PackStorage.LOGGER.warning("Failed to find assets directory: %s", assetsDir);
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        if (location != null) {
                            packLocations.put(packDir.getName(), location);
                        }
                    }
                } catch (IOException e) {
                    PackStorage.LOGGER.warning("Could not process directory while scanning installed packs: %s", e);
                }
                for (String packId : packLocations.keySet()) {
                    packUpdates.put(packId, req.storage.getVersion(packId));
                }
                // Both listeners run on the task runner's executor.
                PendingTask requestTask = packManager.requestPacks(packUpdates);
                requestTask.addOnSuccessListener(req.taskRunner.getExecutor(),
                        new PackListener(Objects.requireNonNull(req.storage)));
                requestTask.addOnFailureListener(req.taskRunner.getExecutor(),
                        PackCallback.INSTANCE);
                break;
            case 7:
                PreferenceWriter writer = (PreferenceWriter) target;
                // Holding the values lock keeps the list from changing while it is joined and
                // committed.
                synchronized (writer.values) {
                    SharedPreferences.Editor editor = writer.prefs.edit();
                    String string = writer.key;
                    StringBuilder sb = new StringBuilder();
                    // Each value is followed by the separator, so {"a", "b"} with "," is stored as
                    // "a,b,".
                    for (String value : writer.values) {
                        sb.append(value);
                        sb.append(writer.separator);
                    }
                    // commit writes synchronously on this thread.
                    editor.putString(string, sb.toString()).commit();
                }
                break;
            case 8:
                MessagingService.IntentTask intent = (MessagingService.IntentTask) target;
                String action = intent.intent.getAction();
                // A null action becomes the text "null".
                String valueOf = String.valueOf(action);
                // 61 is the combined length of the two fixed text pieces, so the builder never
                // grows.
                Log.w("FirebaseMessaging", new StringBuilder(valueOf.length() + 61).append("Service took too long to process intent: ").append(valueOf).append(" App may get closed.").toString());
                intent.finish();
                break;
            case 10:
                ConnectionPool pool = (ConnectionPool) target;
                for (;;) {
                    // 找出空闲最久的连接，超时或空闲过多时将其关闭，否则计算下次等待时间
                    long now = System.nanoTime();
                    long longestIdleNanos = Long.MIN_VALUE;
                    long waitNanos;
                    boolean evict = false;
                    PooledConnection longestIdle = null;
                    synchronized (pool) {
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (PooledConnection pooled : pool.connections) {
                            // Connections with live allocations count as in use. Among idle ones,
                            // the one idle longest is tracked.
                            if (pool.pruneAndGetAllocationCount(pooled, now) > 0) {
                                inUseCount++;
                                continue;
                            }
                            idleCount++;
                            long idleNanos = now - pooled.idleAtNanos;
                            if (idleNanos > longestIdleNanos) {
                                longestIdleNanos = idleNanos;
                                longestIdle = pooled;
                            }
                        }
                        waitNanos = pool.keepAliveDurationNanos;
                        // Nothing is evicted while the longest idle time is under keep-alive and
                        // the idle count is within the limit. With keep-alive 300 s and 100 s
                        // idle, the loop waits 200 s. An empty pool clears cleanupRunning and ends
                        // the loop via -1. With only in-use connections, it waits the full
                        // keep-alive.
                        if (longestIdleNanos < waitNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleNanos;
                            } else if (inUseCount <= 0) {
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // Over a limit, the longest-idle connection is removed under the lock.
                            // Its socket is closed after the lock is released, and the loop runs
                            // again at once.
                            pool.connections.remove(longestIdle);
                            evict = true;
                        }
                    }
                    if (evict) {
                        ConnectionCloser.closeQuietly(longestIdle.socket);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1) return;
                    if (waitNanos > 0) {
                        // Object.wait takes milliseconds plus leftover nanoseconds, so 2,500,000
                        // ns becomes 2 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        waitNanos -= (1000000L * waitMillis);
                        synchronized (pool) {
                            try {
                                // An interrupt just ends the wait; the loop re-checks the pool.
                                pool.wait(waitMillis, (int) waitNanos);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
            case 11:
                ((LoaderTask) target).loader.release();
                break;
            case 13:
                SocketConnection connection = (SocketConnection) target;
                Objects.requireNonNull(connection.lock);
                // The sink and the socket are closed in separate try blocks, so a sink failure
                // still lets the socket close. Each failure goes to the error listener.
                try {
                    if (connection.sink != null) {
                        connection.sink.close();
                    }
                } catch (IOException e) {
                    ((ErrorListener) connection.errorListener).onError(e);
                }
                try {
                    if (connection.socket != null) {
                        connection.socket.close();
                    }
                } catch (IOException e) {
                    ((ErrorListener) connection.errorListener).onError(e);
                }
                break;
            case 15:
                InternalSubchannel internalSubchannel = (InternalSubchannel) ((SubchannelHolder) target).subchannel;
                TaskScheduler oldTransport = internalSubchannel.scheduler;
                // The subchannel's fields are cleared before the old scheduler gets removeObserver
                // with an UNAVAILABLE status.
                internalSubchannel.transport = null;
                internalSubchannel.scheduler = null;
                oldTransport.removeObserver(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                break;
            case 16:
                Thread.currentThread().setName("AudioRecordWrapperRunnable");
                AudioRecordWrapper w = ((AudioRecordWrapper) target);
                if (w.audioRecord != null) w.audioRecord.startRecording();
                while (!w.stopped) {
                    AudioRecordWrapper wrapper = (AudioRecordWrapper) target;
                    if (wrapper.audioRecord != null) {
                        // A fresh buffer for each read means no chunk shares memory with a later
                        // read. The same chunk object goes to every queue.
                        byte[] buffer = new byte[w.bufferSize];
                        int size = wrapper.audioRecord.read(buffer, 0, buffer.length);
                        Objects.requireNonNull(wrapper.config);
                        ByteArrayChunk chunk = new ByteArrayChunk(buffer, size);
                        for (Map.Entry<Long, BlockingQueue<ByteArrayChunk>> qe : wrapper.queues.entrySet()) {
                            qe.getValue().add(chunk);
                        }
                    }
                }
                if (w.audioRecord != null) {
                    w.audioRecord.stop();
                }
                break;
            case 17:
                scheduleHedge();
                break;
            case 18:
                TimedHandle timed = (TimedHandle) target;
                long oldValue = timed.timestamp;
                // When doubling overflows to a negative value, max keeps the old value; 3 becomes
                // 6.
                long newValue = Math.max(oldValue * 2, oldValue);
                // The value changes only if it still equals the timestamp read here, and only then
                // is a warning logged.
                if (timed.handle.value.compareAndSet(timed.timestamp, newValue)) {
                    Logs.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[] { timed.handle.name, newValue });
                }
                break;
            case 19:
                HedgingCall call = ((HedgingCall.RetryTask)((TaskRunnable) target).target).outer;
                
                TypedKey<String> attemptsKey = HedgingCall.ATTEMPT_COUNT_KEY;
                // The retry attempt is numbered one past the RetryTask's attempt count.
                StreamState2 newAttempt = call.createAttempt(((HedgingCall.RetryTask)((TaskRunnable) target).target).attempt.count + 1);
                ((HedgingCall.RetryTask)((TaskRunnable) target).target).outer.startAttempt(newAttempt);
                break;
            case 20:
                ((HedgingCall.RetryTask) target).outer.executor.execute(new TaskRunnable(this));
                break;
            case 21:
                ((RefreshHost.ListenerHolder) target).outer.refresh();
                break;
            case 22:
                ExtractorOutput tagged = (ExtractorOutput) (Tagged) target;
                // Every sink is marked finished; a pending format clears both the pending and the
                // current format.
                for (FormatSink sink : tagged.formatSinks) {
                    sink.setFinished(true);
                    if (sink.pendingFormat != null) {
                        sink.pendingFormat = null;
                        sink.currentFormat = null;
                    }
                }
                ProgressObserver ui = tagged.progress;
                Extractor2 extractor = (Extractor2) ui.secondary;
                // The extractor is released once and nulled, so a later run finds nothing to
                // release.
                if (extractor != null) {
                    extractor.release();
                    ui.secondary = null;
                }
                break;
            case 23:
                Adapter.disposeAll(((StatusHolder) target).adapter, null, 1);
                break;
            default:
                DefaultVideoPlayerView playerView = (DefaultVideoPlayerView) target;
                int viewConstant = DefaultVideoPlayerView.G;
                float fraction;
                long duration = playerView.d().g();
                // A zero d().g() gives 0, which avoids a float division by zero. d().n() of 30
                // over 120 gives 0.25.
                if (duration == 0) {
                    fraction = 0;
                } else {
                    fraction = (float) playerView.d().n() / duration;
                }
                ((DefaultVideoPlayerView) target).w.c(fraction);
                ((DefaultVideoPlayerView) target).C.postDelayed(this, 50);
        }
    }

}
