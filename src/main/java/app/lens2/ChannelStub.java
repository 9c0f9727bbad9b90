/*
 * Abstract base with two untyped slots whose meaning depends on which constructor ran: an error
 * and a message, a list and the subclass's simple name, or a channel and call options.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import io.grpc.CallOptions;

import java.util.List;

public abstract class ChannelStub<S extends ChannelStub<S>> {
    public final Object detail;
    public final Object origin;

    public ChannelStub(Throwable th, String str) {
        this.origin = th;
        this.detail = str;
    }

    public ChannelStub(List list) {
        this.origin = list;
        // getClass resolves to the concrete subclass at runtime, so detail holds that subclass's
        // simple name, not ChannelStub.
        this.detail = getClass().getSimpleName();
    }

    public abstract List<Lens2> getEntries();

    public ChannelStub(RpcChannel rpcChannel, CallOptions componentSettings) {
        // Preconditions.checkNotNull throws NullPointerException with the given label, so a null
        // channel fails before origin is set, and null options fail after it.
        Preconditions.checkNotNull(rpcChannel, "channel");
        this.origin = rpcChannel;
        Preconditions.checkNotNull(componentSettings, "callOptions");
        this.detail = componentSettings;
    }
}
