/*
 * Serves three roles chosen by kind, all bound to one MediaProcessor. Kind 0 turns a lens core
 * into its deduplicated UI request stream, reports each request to the processor and switch-maps
 * it through kind 1. Kind 1 turns a ShowLensEvent whose handle is a ProducerType into an emitter
 * stream backed by kind 2, and any other request into an empty stream. Kind 2 opens the
 * processor's lens source when subscribed.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class LensSource4 implements IoFunction, EmitterSource {
    public final int kind;
    public final MediaProcessor owner;

    public LensSource4(MediaProcessor mediaProcessor, int kind) {
        this.kind = kind;
        this.owner = mediaProcessor;
    }

    @Override
    public Object transform(Object obj) {
        // Only kind 0 is matched explicitly; every other kind, including 1, takes the default
        // branch that maps a single request.
        switch (this.kind) {
            case 0: {
                MediaProcessor mediaProcessor = this.owner;
                ServiceProvider2 lensCore = (ServiceProvider2) obj;
                Intrinsics.checkNotNull(mediaProcessor, "");
                Intrinsics.checkNotNull(lensCore, "lensCore");
                // distinctUntilChanged drops a request equal to the one just before it, so an
                // identical consecutive request is neither reported nor mapped again.
                EventStream requests = ((RequestsController) lensCore.getUiBridge()).getRequests()
                        .map(DispatchFunction2.UNWRAP_PRODUCER).distinctUntilChanged();
                EventConsumer eventConsumer = new EventConsumer(mediaProcessor);
                ItemConsumer<Object> errorConsumer = NoOps.EMPTY_CONSUMER;
                RunAction emptyAction = NoOps.EMPTY_ACTION;
                return requests.doOnEach(eventConsumer, errorConsumer, emptyAction, emptyAction)
                        .switchMap(new LensSource4(mediaProcessor, 1));
            }
            default: {
                MediaProcessor mediaProcessor = this.owner;
                FactoryBase request = (FactoryBase) obj;
                Intrinsics.checkNotNull(mediaProcessor, "");
                Intrinsics.checkNotNull(request, "request");
                Set<String> schemes = MediaUtils.SUPPORTED_SCHEMES;
                Observable<Object> stream;
                // Both tests must pass; a ShowLensEvent whose handle is not a ProducerType still
                // yields EmptyStream.INSTANCE.
                if (request instanceof ShowLensEvent && request.createHandle() instanceof ProducerType) {
                    LensSource4 source = new LensSource4(mediaProcessor, 2);
                    stream = new EmitterStream<>(source);
                } else {
                    stream = EmptyStream.INSTANCE;
                }
                return stream;
            }
        }
    }

    @Override
    public void subscribe(StreamEmitter emitter) throws InterruptedException {
        switch (this.kind) {
            case 2: {
                MediaProcessor mediaProcessor = this.owner;
                Intrinsics.checkNotNull(mediaProcessor, "");
                Intrinsics.checkNotNull(emitter, "emitter");
                // The value returned by lensSource.open is wrapped with fromCloseable and placed
                // in the emitter's disposable slot, tying it to that emitter rather than to this
                // object.
                ResourceHandle resource = FlowUtilsKt.fromCloseable(mediaProcessor.lensSource.open(mediaProcessor));
                com.belrorix.camerakit.internal.DisposableSlots.set((EmitterHandle) emitter, resource);
                return;
            }
            default: {
                MediaProcessor mediaProcessor = this.owner;
                Intrinsics.checkNotNull(mediaProcessor, "");
                Intrinsics.checkNotNull(emitter, "emitter");
                // The ActionRunnable is installed on the emitter before blocking, so it is already
                // in place for the whole wait.
                ActionRunnable actionRunnable = new ActionRunnable(mediaProcessor);
                RunnableConsumer runnableConsumer = new RunnableConsumer(actionRunnable);
                com.belrorix.camerakit.internal.DisposableSlots.set((EmitterHandle) emitter, runnableConsumer);
                Lock lock = mediaProcessor.inputLock;
                lock.lock();
                EmitterHandle handle;
                try {
                    // Wait until the emitter is disposed or an input becomes available.
                    while (true) {
                        handle = (EmitterHandle) emitter;
                        if (handle.isDisposed() || mediaProcessor.pendingInput.get() != null) {
                            break;
                        }
                        // await releases inputLock while parked, and the loop rechecks both
                        // conditions on every wakeup, so a wakeup that changes neither keeps it
                        // waiting.
                        mediaProcessor.inputAvailable.await();
                    }
                } finally {
                    lock.unlock();
                }
                // pendingInput is read again after the lock is released, so the emitted item is
                // whatever is current at that moment; if the emitter was disposed with no input,
                // nothing is emitted.
                app.input.InputQueue.Item item = mediaProcessor.pendingInput.get();
                if (item != null) {
                    handle.emit(item);
                }
                return;
            }
        }
    }
}
