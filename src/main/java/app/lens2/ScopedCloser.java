package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.CameraHolder;
import java.io.Closeable;

/**
 * A single Closeable whose behavior depends on which constructor was used: 0 audio recorder, 2
 * composite disposable, 5 camera holder (the frame sink, texture and loader closers stand apart).
 */
public final class ScopedCloser implements Closeable {
    // Selects which kind of target this closer releases.
    public final int kind;
    public final Object target;

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                // Closing the recorder or the loader only swaps in a no-op sink, consumer or
                // state. It does not stop anything that is already running.
                AudioRecorder recorder = (AudioRecorder) this.target;
                Intrinsics.checkNotNullParameter(recorder, "this$0");
                recorder.sink = NoOpAudioSink.INSTANCE;
                return;
            case 2:
                CompositeDisposable compositeDisposable = (CompositeDisposable) this.target;
                Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeAttachment");
                Intrinsics.checkNotNullParameter("DefaultLensPrefetcher", "tag");
                compositeDisposable.dispose();
                return;
            // Kind 5 reaches this branch. Any kind without its own case is also treated as a
            // CameraHolder.
            default:
                CameraHolder cameraHolder = (CameraHolder) this.target;
                Intrinsics.checkNotNullParameter(cameraHolder, "$this_run");
                cameraHolder.getCameraControl().stop();
                return;
        }
    }

    public ScopedCloser(CameraHolder cameraHolder) {
        this.kind = 5;
        this.target = cameraHolder;
    }

    public ScopedCloser(CompositeDisposable renderer) {
        this.kind = 2;
        this.target = renderer;
    }

    public ScopedCloser(AudioRecorder audioRecorder) {
        this.kind = 0;
        this.target = audioRecorder;
    }
}
