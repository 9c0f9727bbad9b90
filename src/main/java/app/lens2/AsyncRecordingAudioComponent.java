/*
 * Starts and stops an audio encoder as Completable work that runs on a Scheduler the caller passes
 * in, and the shared CompletionObserver receives the result. Start is guarded by the audioStarted
 * flag, so only the first call subscribes. Stop reads a finisher from the recording session and
 * runs a release task. logLifecycle attaches subscribe and dispose hooks that carry a tag.
 */
package app.lens2;

import android.os.Handler;

import java.util.Objects;

public final class AsyncRecordingAudioComponent {

    public final MultiModeWrapper recordingSession;
    public final AsyncAudioEncoder clock;
    public final AudioEncoderConfig audioConfig;
    public final FrameSink frameSink;
    public final CompletionObserver observer;
    public final Handler handler;
    /**
     * Set on the first start request and never cleared in this class, so every later
     * startAudioEncoding call does nothing.
     */
    public boolean audioStarted;
    public final boolean enabled;
    public final MediaTransactionLogger log;

    public AsyncRecordingAudioComponent(MultiModeWrapper recordingSession,
                                 AsyncAudioEncoder clock,
                                 AudioEncoderConfig audioConfig,
                                 FrameSink frameSink,
                                 CompletionObserver observer,
                                 Handler handler,
                                 boolean enabled,
                                 ScopedKey mediaTransaction
                                 ) {
        this.recordingSession = recordingSession;
        this.clock = clock;
        this.audioConfig = audioConfig;
        this.frameSink = frameSink;
        this.observer = observer;
        this.handler = handler;
        this.enabled = enabled;
        log = new MediaTransactionLogger("AsyncRecordingAudioComponent",
                mediaTransaction);
    }

    public final void startAudioEncoding(Scheduler scheduler) {
        Objects.requireNonNull(log);
        if (!audioStarted) {
            // The flag is set before subscribing, so a start that fails is not retried by calling
            // this method again.
            audioStarted = true;
            logLifecycle(clock.createEncoderSource(), "Start#audioEncoder")
                    .subscribeOn(scheduler)
                    .subscribe(observer);
        }
    }

    public final void stopAudioEncoding(Scheduler scheduler) {
        Objects.requireNonNull(log);
        // field2 must hold a ValueSupplier4, or the cast throws ClassCastException; if it is null,
        // the next check throws NullPointerException before anything is scheduled.
        ValueSupplier4 finisher = (ValueSupplier4) recordingSession.field2;
        Objects.requireNonNull(finisher);
        // Stop neither checks nor resets audioStarted, so it runs even without a start, and a
        // start after stop still does nothing.
        new RunnableObservable2(new ReleaseTask(finisher, 3), 1)
                .subscribeOn(scheduler)
                .subscribe(observer);
    }

    /**
     * Both hooks get this component and the tag; the trailing argument is 0 for the subscribe hook
     * and 1 for the dispose hook.
     */
    public final Completable logLifecycle(Completable source, String tag) {
        Completable result = source.doOnSubscribe(new CleanupTask2(this, tag, 0));
        return result.doOnDispose(new CleanupTask2(this, tag, 1));
    }


}
