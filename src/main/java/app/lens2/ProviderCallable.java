/*
 * Defers a supplier's value behind Callable and shapes it by kind. Kind 0 returns it as a
 * MediaMetadataRetriever and kind 1 as a LensRepository. Any other kind treats it as an RpcChannel
 * and returns BlockingBuilder.subscribeBlocking with ScopedRequest2::new as the factory.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final int kind;
    public final ValueSupplier4 provider;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ValueSupplier4 provider = this.provider;
                Intrinsics.checkNotNullParameter(provider, "");
                // The supplier is read on every call, and a value of the wrong class fails here
                // with ClassCastException.
                return (MediaMetadataRetriever) provider.getValue2();
            case 1:
                ValueSupplier4 provider2 = this.provider;
                Intrinsics.checkNotNullParameter(provider2, "");
                return (LensRepository) provider2.getValue2();
            default:
                ValueSupplier4 provider3 = this.provider;
                Intrinsics.checkNotNullParameter(provider3, "$channelProvider");
                RpcChannel rpcChannel = (RpcChannel) provider3.getValue2();
                return BlockingBuilder.subscribeBlocking(ScopedRequest2::new, rpcChannel);
        }
    }

    public ProviderCallable(ValueSupplier4 valueSupplier4, int i) {
        this.kind = i;
        // Both branches store the same supplier, so kind has no effect on construction.
        if (i != 1) {
            this.provider = valueSupplier4;
        } else {
            this.provider = valueSupplier4;
        }
    }
}
