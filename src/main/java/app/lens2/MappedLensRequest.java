package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class MappedLensRequest implements IoFunction, ObservableOnSubscribe {
    public final int kind;
    public final LensHandle handle;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        final LensHandle handle = this.handle;
        Intrinsics.checkNotNullParameter(handle, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Disposable disposable = FlowUtilsKt.fromCloseable(handle.source.create(handle));
        com.belrorix.camerakit.internal.DisposableHelper.set((SafeSubscriber) emitter, disposable);
    }

    public MappedLensRequest(LensHandle handle, int kind) {

        this.kind = kind;
        this.handle = handle;
    }


    @Override
    public Object c(final Object o) {
        switch (this.kind) {
            case 0: {
                final LensHandle handle = this.handle;
                final LensCore lensCore = (LensCore) o;
                Intrinsics.checkNotNullParameter(handle, "");
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");

                return ((InputSource) lensCore.getInputs()).observe().O(LensRequest.class)
                  .u(new EventConsumer(handle), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                  .x0(new MappedLensRequest(handle, 1));
            }
            default: {
                final LensHandle lh = this.handle;
                final LensRequest lr = (LensRequest) o;
                Intrinsics.checkNotNullParameter(lh, "");
                Intrinsics.checkNotNullParameter(lr, "request");
                Observable<Object> empty;
                if (lr instanceof StartUpdating) {
                    empty = new SourceObservable2<>(new MappedLensRequest(lh, 2));
                } else {
                    empty = y71.u;
                }
                return empty;
            }
        }
    }

}
