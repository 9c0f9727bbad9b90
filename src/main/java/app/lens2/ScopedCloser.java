package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.CameraHolder;
import java.io.Closeable;

/**
 * A single Closeable whose behavior depends on which constructor was used: 0 audio recorder, 1
 * audio frame sink, 2 composite disposable, 3 v6_2, 4 lazy lens loader, 5 camera holder.
 */
public final class ScopedCloser implements Closeable {
    // Selects which kind of target this closer releases.
    public final int kind;
    public final Object target;

    public ScopedCloser(com.belrorix.camerakit.internal.v6_2 input) {
        this.kind = 3;
        this.target = input;
    }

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
            case 1:
                AudioFrameSink frameSink = (AudioFrameSink) this.target;
                Intrinsics.checkNotNullParameter(frameSink, "this$0");
                frameSink.consumer = SwitchConsumer.STATE_HANDLER;
                return;
            case 2:
                CompositeDisposable compositeDisposable = (CompositeDisposable) this.target;
                Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeAttachment");
                Intrinsics.checkNotNullParameter("DefaultLensPrefetcher", "tag");
                compositeDisposable.dispose();
                return;
            case 3:
                com.belrorix.camerakit.internal.v6_2 input = (com.belrorix.camerakit.internal.v6_2) this.target;
                Intrinsics.checkNotNullParameter(input, "this$0");
                // compareAndSet makes sure only the one call that flips B from true to false
                // clears the frame listener. Repeated or concurrent closes then do nothing.
                if (input.B.compareAndSet(true, false)) {
                    input.u.setOnFrameAvailableListener(null);
                    return;
                }
                return;
            case 4:
                LazyLensLoader lazyLensLoader = (LazyLensLoader) this.target;
                Intrinsics.checkNotNullParameter(lazyLensLoader, "this$0");
                lazyLensLoader.state = NoOpConsumer2.INSTANCE_TWO;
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

    public ScopedCloser(AudioFrameSink audioFrameSink) {
        this.kind = 1;
        this.target = audioFrameSink;
    }

    public ScopedCloser(AudioRecorder audioRecorder) {
        this.kind = 0;
        this.target = audioRecorder;
    }

    public ScopedCloser(LazyLensLoader lazyLensLoader) {
        this.kind = 4;
        this.target = lazyLensLoader;
    }
}
