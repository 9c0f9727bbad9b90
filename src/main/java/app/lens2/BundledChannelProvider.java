package app.lens2;

import io.grpc.ChannelCredentials;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.okhttp.OkHttpChannelProvider;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;

// Missing from the first commit; ChannelProviderIterable (gRPC's hard-coded channel provider list)
// needs it: the bundled channel provider, first before Netty, read as the served OkHttp one
// (final, so each call is handed to it). Reading classLoadMarker only loads the class.
public final class BundledChannelProvider extends ManagedChannelProvider {
    public static int classLoadMarker;

    public final OkHttpChannelProvider delegate = new OkHttpChannelProvider();

    @Override
    public boolean isAvailable() {
        return delegate.isAvailable();
    }

    @Override
    public int priority() {
        return delegate.priority();
    }

    @Override
    public ManagedChannelBuilder<?> builderForAddress(String name, int port) {
        return delegate.builderForAddress(name, port);
    }

    @Override
    public ManagedChannelBuilder<?> builderForTarget(String target) {
        return delegate.builderForTarget(target);
    }

    @Override
    public NewChannelBuilderResult newChannelBuilder(String target, ChannelCredentials creds) {
        return delegate.newChannelBuilder(target, creds);
    }

    @Override
    public Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
        // OkHttp's own answer (its method is protected there).
        return Collections.singleton(InetSocketAddress.class);
    }
}
