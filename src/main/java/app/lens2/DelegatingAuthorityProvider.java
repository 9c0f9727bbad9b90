/*
 * Forwards call creation to a delegate in one of two modes, chosen by the constructor that was
 * used. The NetworkClient constructor sets mode 0, which passes createCall straight to the
 * delegate. The DispatchHolder constructor sets mode 1, which wraps the delegate's call in a
 * DelegatingSink bound to this provider.
 */
package app.lens2;

import io.grpc.CallOptions;

import com.google.common.base.Preconditions;
import app.holder.DispatchHolder;

import java.util.Objects;

public class DelegatingAuthorityProvider extends DelegatingExecutorFuture {
    public final int mode;
    public final ExtensionMarker delegate;
    public final Object context;

    public DelegatingAuthorityProvider(NetworkClient context, ExtensionMarker delegate, String str) {
        this.mode = 0;
        this.context = context;
        Preconditions.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
        // The authority is only checked for null; it is not stored.
        Preconditions.checkNotNull(str, "authority");
    }

    @Override
    public RecorderCallback createCall(io.grpc.MethodDescriptor<?, ?> method, Metadata metadata, CallOptions settings) {
        switch (this.mode) {
            case 0:
                // In mode 0 the call options must be non-null.
                Objects.requireNonNull(settings);
                return this.delegate.createCall(method, metadata, settings);
            default:
                // Mode 1 gets the delegate through delegate(), which returns the same field in
                // both modes.
                return new DelegatingSink(this, this.delegate().createCall(method, metadata, settings));
        }
    }

    @Override
    public ExtensionMarker delegate() {
        switch (this.mode) {
            case 0:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    /**
     * Unlike the first constructor, this one does not null-check the delegate.
     */
    public DelegatingAuthorityProvider(ExtensionMarker delegate, DispatchHolder context) {
        this.mode = 1;
        this.delegate = delegate;
        this.context = context;
    }
}
