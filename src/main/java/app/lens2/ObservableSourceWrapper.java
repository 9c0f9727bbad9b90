package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

public final class ObservableSourceWrapper<T> extends ItemSource<T> {
    public final int kind;
    public final Object source;

    public ObservableSourceWrapper(SingleSource source) {
        this.kind = 0;
        this.source = source;
    }

    public ObservableSourceWrapper(Object source) {
        this.kind = 1;
        this.source = source;
    }

    public ObservableSourceWrapper(Source source) {
        this.kind = 2;
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3 observer) {
        switch (this.kind) {
            case 0:
                ((SingleSource) this.source).subscribe(observer);
                return;
            case 1:
                observer.onSubscribe(com.belrorix.camerakit.internal.v7_2.INSTANCE);
                observer.onSuccess(source);
                return;
            default:
                SingleCallbackEmitter emitter = new SingleCallbackEmitter<>(observer);
                observer.onSubscribe(emitter);
                try {
                    ((Source) this.source).emit(emitter);
                } catch (Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    if (!emitter.tryOnError(e)) {
                        RxUtilsKt.reportUndeliverable(e);
                    }
                }
        }
    }
}
