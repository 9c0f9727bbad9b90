package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Runs an image processor operation on the lens core's thread and emits its result: the source
 * schedules itself on the core, where it processes the input. Nothing is scheduled or processed
 * once the emitter is disposed.
 */
public final class ImageOperationSource implements Source, ExtensionCallback {
    public final LensCore primary;
    public final ImageProcessorOperation secondary;
    public final Object auxiliary;
    public SingleEmitter emitter;

    public ImageOperationSource(LensCore core, ImageProcessorOperation operation, Object value) {
        primary = core;
        auxiliary = value;
        secondary = operation;
    }

    @Override
    public void emit(SingleEmitter emitter) {
        this.emitter = emitter;
        SingleCallbackEmitter base = (SingleCallbackEmitter) emitter;
        if (!base.isDisposed()) {
            com.belrorix.camerakit.internal.DisposableHelper.set(base, LensCore.enqueueUnlessDisposed(primary,
                    this));
        }
    }

    @Override
    public Object invoke(Object p0) {
        SingleEmitter emitter = this.emitter;
        ImageProcessorOperation operation = secondary;
        Object obj = auxiliary;
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
        Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
        if (!((SingleCallbackEmitter) emitter).isDisposed()) {
            Object e = operation.execute(obj);
            ((SingleCallbackEmitter) emitter).onSuccess(e);
        }
        UnitValue a = UnitValue.INSTANCE;
        return a;
    }
}
