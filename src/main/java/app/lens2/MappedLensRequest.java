/*
 * Serves two roles. As an ObservableOnSubscribe, it attaches the location session processor
 * through its factory and ties the returned closeable to the emitter as a disposable. As a
 * function, it maps a LocationCommand to an observable: a StartUpdating command yields a
 * SourceObservable2 wrapping a new instance of this class, and any other command yields y71.u.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class MappedLensRequest implements IoFunction, ObservableOnSubscribe {
    public final int kind;
    public final LocationSessionProcessor handle;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        final LocationSessionProcessor handle = this.handle;
        Intrinsics.checkNotNullParameter(handle, "");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // subscribe ignores kind and uses only the handle.
        Disposable disposable = FlowUtilsKt.fromCloseable(handle.factory.attach(handle));
        com.belrorix.camerakit.internal.DisposableHelper.set((SafeSubscriber) emitter, disposable);
    }

    public MappedLensRequest(LocationSessionProcessor handle, int kind) {

        this.kind = kind;
        this.handle = handle;
    }


    @Override
    public Object apply2(final Object o) {
        switch (this.kind) {
            // Kind 0 (the lens core's location requests) was moved with its lines to MappedLensRequestCases.java.
            default: {
                final LocationSessionProcessor lh = this.handle;
                final LocationCommand lr = (LocationCommand) o;
                Intrinsics.checkNotNullParameter(lh, "");
                Intrinsics.checkNotNullParameter(lr, "request");
                Observable<Object> empty;
                if (lr instanceof StartUpdating) {
                    // The wrapped instance is built with kind 2 and the same handle; its subscribe
                    // does not read kind.
                    empty = new SourceObservable2<>(new MappedLensRequest(lh, 2));
                } else {
                    empty = y71.u;
                }
                return empty;
            }
        }
    }

}
