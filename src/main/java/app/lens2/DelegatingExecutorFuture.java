/*
 * Forwards every transport operation to the object returned by delegate(), so a subclass only
 * supplies the delegate. delegate() is called again on each forwarded call rather than cached, so
 * the subclass decides whether it can change. Both schedule overloads, the observer methods, the
 * log id and the stats all pass straight through.
 */
package app.lens2;

import java.util.concurrent.Executor;

public abstract class DelegatingExecutorFuture implements ExtensionMarker {
    public abstract ExtensionMarker delegate();

    @Override
    public String toString() {
        // Produces text such as "MyTransport{delegate=...}", using the runtime subclass's simple
        // name rather than this abstract class's name.
        final com.google.common.base.MoreObjects.ToStringHelper stringHelper = com.google.common.base.MoreObjects.toStringHelper(this.getClass().getSimpleName());
        stringHelper.add("delegate", delegate());
        return stringHelper.toString();
    }

    @Override
    public io.grpc.InternalLogId getLogId() {
        return delegate().getLogId();
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<io.grpc.InternalChannelz.SocketStats> getStats() {
        return delegate().getStats();
    }

    @Override
    public void schedule(io.grpc.internal.ClientTransport.PingCallback asyncFlag, Executor asyncLabel) {
        delegate().schedule(asyncFlag, asyncLabel);
    }

    @Override
    public void addObserver(io.grpc.Status stateSyncModifierObserver) {
        delegate().addObserver(stateSyncModifierObserver);
    }

    @Override
    public void removeObserver(io.grpc.Status stateSyncModifierObserver) {
        delegate().removeObserver(stateSyncModifierObserver);
    }

    @Override
    public Runnable schedule(ConnectionListener stateSyncModifier5) {
        return delegate().schedule(stateSyncModifier5);
    }
}
