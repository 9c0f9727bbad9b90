/*
 * Writes into a SequentialDisposable's reference through DisposableHelper.set when a value
 * arrives, with kind choosing how the value is read.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

public final class DisposingConsumer implements ValueConsumer {
    // 0: swaps in the empty disposable once a false value arrives; otherwise swaps in the received disposable.
    public final int kind;
    public final SequentialDisposable serialDisposable;

    /**
     * The disposable is not null-checked here; a null only fails later, in accept.
     */
    public DisposingConsumer(SequentialDisposable sequentialDisposable, int i) {
        this.kind = i;
        this.serialDisposable = sequentialDisposable;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        SequentialDisposable sequentialDisposable = this.serialDisposable;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Throws if the held SequentialDisposable is null, before the value is inspected.
                Intrinsics.checkNotNullParameter(sequentialDisposable, "$serialDisposable");
                // A true value leaves the reference unchanged, and a null Boolean throws on
                // unboxing.
                if (!bool.booleanValue()) {
                    EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
                    DisposableHelper.set(sequentialDisposable.reference, emptyDisposable);
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here; a value that is not a Disposable throws
                // ClassCastException.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(sequentialDisposable, "$serialDisposable");
                DisposableHelper.set(sequentialDisposable.reference, disposable);
                return;
        }
    }
}
