/*
 * Stream transformer that composes the upstream through a WeakSubscriber built with this
 * transformer. It is equal to another only when both hold the same seenWhen observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class CarouselSeenStatusTransformer implements CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding> {
    public final Observable<Boolean> seenWhen;

    public CarouselSeenStatusTransformer(Observable<Boolean> seenWhen) {
        this.seenWhen = seenWhen;
    }

    @Override
    public Subscribable2 apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Passing this gives the WeakSubscriber access to seenWhen; a new one is made on each
        // apply call.
        return upstream.compose(new WeakSubscriber(this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselSeenStatusTransformer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seenWhen, ((CarouselSeenStatusTransformer) other).seenWhen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // seenWhen must be non-null here, since the constructor stores it unchecked and this call
        // dereferences it.
        return this.seenWhen.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.begin("CarouselLensExplorerEntryPointSeenStatusTransformer(seenWhen=");
        sb.append(this.seenWhen).append(')');
        return sb.toString();
    }
}
