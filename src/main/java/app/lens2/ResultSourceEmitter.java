package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emits Unit once and hands the source's controller to the emitter, so disposing the subscription
 * disposes the controller (MultiplexedCallback's type 24, moved out).
 */
public final class ResultSourceEmitter implements ObservableOnSubscribe<Object> {
    public final ResultSource target;

    public ResultSourceEmitter(ResultSource resultSource) {
        this.target = resultSource;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
                    ResultSource resultSource = (ResultSource) this.target;
                    Intrinsics.checkNotNullParameter(resultSource, "this$0");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    SafeSubscriber<Object> emitterImpl = (SafeSubscriber<Object>) emitter;
                    // Nothing is attached or emitted once the emitter is disposed.
                    if (!emitterImpl.isDisposed()) {
                        com.belrorix.camerakit.internal.DisposableHelper.set(emitterImpl, resultSource.getController());
                        emitterImpl.onNext(UnitValue.INSTANCE);
                    }
    }
}
