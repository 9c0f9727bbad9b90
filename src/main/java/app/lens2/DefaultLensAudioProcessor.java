/*
 * Links audio inputs with a lens core audio processor through reactive completables. The
 * constructor seeds processorsFlow with an absent Optional, starts both sequential disposables
 * from the empty disposable, and builds the source-attachment completable from a function holding
 * this object. invoke turns a given processor into an attachment completable. connectInput swaps
 * in a new input and hands the returned closer the input, the attach handle, whether a previous
 * input was disposed, and that previous disposable.
 */
package app.lens2;


import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;
import attach.ProcessorAttacher;
import location.AudioProcessor;
import location.LocationSourceFactory;
import app.support.RxUtilsKt;

import java.io.Closeable;

public final class DefaultLensAudioProcessor implements ExtensionCallback, AudioProcessor {
    public final LocationSourceFactory<AudioProcessor> lensCore;
    public final Relay<Optional<LensResultFunction>> processorsFlow;
    public final SequentialDisposable inputDisposable;
    public final SequentialDisposable outputDisposable;
    public final Completable processor;
    public final AudioInputAttacher inputAttacher;

    public DefaultLensAudioProcessor(LocationSourceFactory<AudioProcessor> lensCore) {
        this.lensCore = lensCore;
        // Starts with an absent Optional, so subscribers get a value at once, before any processor
        // is supplied.
        this.processorsFlow = ValueItem.createDefault(Optional.<LensResultFunction>absent()).serialized();
        com.belrorix.camerakit.internal.EmptyDisposable initial = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
        this.inputDisposable = new SequentialDisposable(initial);
        this.outputDisposable = new SequentialDisposable(initial);
        MultiFunction2 audioSource = new MultiFunction2(this);
        CompletableCreate scheduler = new CompletableCreate(audioSource);
        RxUtilsKt.withLogType(scheduler, "DefaultLensAudioProcessor", "sourceAttachment", 4);
        this.processor = scheduler;
        this.inputAttacher = new AudioInputAttacher(this);
    }

    @Override
    public Object invoke(Object o) {
        LensResultFunction lensResultFunction = (LensResultFunction) o;
        Intrinsics.checkNotNullParameter(lensResultFunction, "lensCoreAudioProcessor");
        // ProcessorAttacher gets both this object and the processor, so the attachment it builds
        // can reach this object's state.
        ProcessorAttacher attacher = new ProcessorAttacher(this, lensResultFunction);
        CompletableCreate attachment = new CompletableCreate(attacher);
        RxUtilsKt.withLogType(attachment, "DefaultLensAudioProcessor", "processorAttachment", 4);
        return attachment;
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Disposable previous = this.inputDisposable.getDisposable();
        boolean disposedPrevious;
        // A null or already disposed previous input counts as not disposed, so the closer is told
        // false; a live one is disposed before the new input is attached.
        if (previous == null || previous.isDisposed()) {
            disposedPrevious = false;
        } else {
            previous.dispose();
            disposedPrevious = true;
        }
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        input.toString();
        logger.debug("DefaultLensAudioProcessor");
        // The attacher's Closeable is wrapped rather than returned, so closing goes through
        // AudioInputCloser with the previous-input state.
        Closeable closeable = this.inputAttacher.connectInput(input);
        return new AudioInputCloser(input, closeable, disposedPrevious, previous, this);
    }
}
