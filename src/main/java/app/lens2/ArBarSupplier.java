/*
 * Builds a SourceDispatcher on each get() call from a freshly supplied object, and kind decides
 * that object's type. Kind 0 treats the supplied object as a LazyBinder, and every other kind
 * treats it as a LazyViewModelSource. The dispatcher receives the object's result stream, the
 * object's use case and this supplier, whose public useCase and lensCore fields it can read.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ArBarSupplier implements ValueSupplier3 {

    public final int kind;
    public final ValueSupplier3<LazyBinder> provider;
    public final LensMapper2 useCase;
    public final Observable<CoreSignal> lensCore;

    public ArBarSupplier(ValueSupplier3 provider, LensMapper2 arBarUseCase, EventStream lensCoreObservable, int kind) {
        this.kind = kind;
        // Kind 1 differs only in the parameter name reported when lensCoreObservable is null; kind
        // 0 and any kind from 2 up take the default branch.
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(arBarUseCase, "arBarUseCase");
                Intrinsics.checkNotNullParameter(lensCoreObservable, "lensCoreObservable");
                this.provider = provider;
                this.useCase = arBarUseCase;
                this.lensCore = lensCoreObservable;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(arBarUseCase, "arBarUseCase");
                Intrinsics.checkNotNullParameter(lensCoreObservable, "showHintWhenSignal");
                this.provider = provider;
                this.useCase = arBarUseCase;
                this.lensCore = lensCoreObservable;
                break;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                Object obj = this.provider.get();
                Observable<Object> observable = ((LazyBinder) obj).observeResults().adapted().toObjectStream();
                Transformer3 arBarUseCase = ((LazyBinder) obj).getUseCase();
                return new SourceDispatcher(observable, this, arBarUseCase);
            default:
                // The cast throws ClassCastException if the provider does not return a
                // LazyViewModelSource.
                Object obj2 = this.provider.get();
                Observable<Object> observable2 = ((LazyViewModelSource) obj2).observeResults().adapted().toObjectStream();
                EventHandler arBarUseCase2 = ((LazyViewModelSource) obj2).getUseCase();
                return new SourceDispatcher(observable2, this, arBarUseCase2);
        }
    }
}
