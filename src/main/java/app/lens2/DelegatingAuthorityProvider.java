package app.lens2;

import io.grpc.CallOptions;

import app.checks.Preconditions;
import app.holder.DispatchHolder;

import java.util.Objects;

public class DelegatingAuthorityProvider extends DelegatingExecutorFuture {
    public final int mode;
    public final ExtensionMarker delegate;
    public final Object context;

    public DelegatingAuthorityProvider(AuthorityContext context, ExtensionMarker delegate, String str) {
        this.mode = 0;
        this.context = context;
        Preconditions.requireNonNull(delegate, "delegate");
        this.delegate = delegate;
        Preconditions.requireNonNull(str, "authority");
    }

    @Override
    public RecorderCallback createStream(CallMethod method, Metadata metadata, CallOptions settings) {
        switch (this.mode) {
            case 0:
                Objects.requireNonNull(settings);
                return this.delegate.createStream(method, metadata, settings);
            default:
                return new DelegatingSink(this, this.getDelegate().createStream(method, metadata, settings));
        }
    }

    @Override
    public ExtensionMarker getDelegate() {
        switch (this.mode) {
            case 0:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    public DelegatingAuthorityProvider(ExtensionMarker delegate, DispatchHolder context) {
        this.mode = 1;
        this.delegate = delegate;
        this.context = context;
    }
}
