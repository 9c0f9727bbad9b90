/*
 * Wraps a page-loading supplier as a source that only completes.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NextPageLoader implements Subscribable2 {
    public final ValueSupplier4 loadNextPage;

    public NextPageLoader(ValueSupplier4 valueSupplier4) {
        this.loadNextPage = valueSupplier4;
    }

    @Override // app.lens2.Subscribable2
    public final void subscribe(LensObserver2 lensObserver2) {
        // On each subscribe it runs the supplier synchronously, discards its value and then
        // completes the observer. If getValue2 throws, the exception reaches the subscriber's
        // caller and onComplete is not sent.
        ValueSupplier4 valueSupplier4 = this.loadNextPage;
        Intrinsics.checkNotNullParameter(valueSupplier4, "$loadNextPage");
        Intrinsics.checkNotNullParameter(lensObserver2, "");
        valueSupplier4.getValue2();
        lensObserver2.onComplete();
    }
}
