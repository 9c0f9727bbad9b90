/*
 * Action that marks a shared AtomicBoolean as disposed when run; the flag object comes from the
 * creator, so anyone holding the same flag sees the change.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposeTask implements Action {
    public final AtomicBoolean disposed;
    public final int i;

    public DisposeTask(AtomicBoolean disposed, int i) {
        this.i = i;
        this.disposed = disposed;
    }

    @Override
    public final void run() {
        AtomicBoolean disposed;

        // Every branch, whatever i is, does the same thing: null-check the flag, then set it to
        // true, so i does not change the outcome.
        switch (this.i) {
            case 0:
                disposed = this.disposed;
                {
                    // A null flag fails here with a Kotlin null-parameter exception before
                    // anything is set.
                    Intrinsics.checkNotNullParameter(disposed, "$disposed");
                    disposed.set(true);
                }
                return;
            case 1:
                disposed = this.disposed;
                {
                    Intrinsics.checkNotNullParameter(disposed, "$disposed");
                    disposed.set(true);
                }
                return;
            default:
                disposed = this.disposed;
                {
                    Intrinsics.checkNotNullParameter(disposed, "$disposed");
                    disposed.set(true);
                }
        }
    }
}
