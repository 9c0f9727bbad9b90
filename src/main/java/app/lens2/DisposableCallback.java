package app.lens2;

import com.looksery.sdk.LSCoreManagerWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The work TaskObserver queues on the lens core: run there, it hands the handler's result for the
 * context to the emitter, unless the emitter was disposed meanwhile.
 */
public final class DisposableCallback extends ResourceBase implements ExtensionCallback<LSCoreManagerWrapper, UnitValue> {
    public final SingleEmitter emitter;
    public final ResultHandler handler;
    public final Object context;

    public DisposableCallback(SingleEmitter emitter, ResultHandler handler, Object context) {
        super(1);
        this.emitter = emitter;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public UnitValue invoke(LSCoreManagerWrapper wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "$this$postIfNotDisposed");
        if (!this.emitter.isDisposed()) {
            this.emitter.onSuccess(this.handler.handle(this.context));
        }
        return UnitValue.INSTANCE;
    }
}
