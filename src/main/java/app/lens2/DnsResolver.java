/*
 * Resolves one host name to socket addresses for a channel listener. The constructor parses the
 * name and port. handle takes the listener and the shared executor and runs the first lookup, and
 * start asks for another. stop marks the resolver shut down and gives the executor back. Each
 * lookup blocks on an executor thread and reports through the synchronization context, where the
 * resolving and resolved flags are updated and shutdown is checked.
 */
package app.lens2;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import io.grpc.NameResolver;
import io.grpc.Status;
import io.grpc.SynchronizationContext;
import io.grpc.internal.SharedResourceHolder;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Resolves the host of a "dns:///host[:port]" target on the shared executor and hands its
 * addresses to the listener. A refresh within 30 seconds of a resolution reuses it (the JVM caches
 * the lookup that long).
 */
public class DnsResolver extends StateMachine {
    /**
     * Measured from the last successful lookup. A failed lookup starts no cache window, so the
     * next resolve retries at once.
     */
    public static final long CACHE_TTL_SECONDS = 30;

    public final String authority;
    public final String host;
    public final int port;
    public final SynchronizationContext syncContext;
    public final SharedResourceHolder.Resource<Executor> executorResource;
    public final Stopwatch stopwatch;
    public Executor executor;
    public ChannelListener listener;
    public boolean resolving;
    public boolean resolved;
    public boolean shutdown;

    public DnsResolver(String nsAuthority, String name, NameResolver.Args args, SharedResourceHolder.Resource<Executor> executorResource, Stopwatch stopwatch, boolean isAndroid) {
        Preconditions.checkNotNull(args, "args");
        // Prefixing "//" makes the whole name parse as a URI authority, so "host:8443" gives host
        // "host" and port 8443. A name with no host part fails the check below with
        // IllegalArgumentException.
        URI nameUri = URI.create("//" + Preconditions.checkNotNull(name, "name"));
        Preconditions.checkArgument(nameUri.getHost() != null, "Invalid DNS name: %s", name);
        this.authority = Preconditions.checkNotNull(nameUri.getAuthority(), "nameUri (%s) doesn't have an authority", nameUri);
        this.host = nameUri.getHost();
        // URI reports -1 when no port is written, as for "host" alone, and the channel's default
        // port is used instead.
        this.port = nameUri.getPort() == -1 ? args.getDefaultPort() : nameUri.getPort();
        this.syncContext = Preconditions.checkNotNull(args.getSynchronizationContext(), "syncContext");
        this.executorResource = executorResource;
        this.stopwatch = Preconditions.checkNotNull(stopwatch, "stopwatch");
    }

    @Override
    public String getName() {
        return this.authority;
    }

    @Override
    public void handle(ChannelListener listener) {
        // handle may run only once per resolver; a second call throws IllegalStateException before
        // a second executor reference is taken.
        Preconditions.checkState(this.listener == null, "already started");
        this.executor = SharedResourceHolder.get(this.executorResource);
        this.listener = Preconditions.checkNotNull(listener, "listener");
        resolve();
    }

    @Override
    public void start() {
        // A refresh needs the listener and executor that handle set, so calling start first throws
        // IllegalStateException.
        Preconditions.checkState(this.listener != null, "not started");
        resolve();
    }

    @Override
    public void stop() {
        // Returning early makes stop idempotent, so the shared executor is released at most once.
        if (this.shutdown) {
            return;
        }
        this.shutdown = true;
        if (this.executor != null) {
            this.executor = SharedResourceHolder.release(this.executorResource, this.executor);
        }
    }

    public void resolve() {
        if (this.resolving || this.shutdown) {
            return;
        }
        // resolved is set only after a success, and the stopwatch is restarted at that point, so
        // elapsed here is the age of that result. A refresh 12 seconds later returns without a
        // lookup; one 31 seconds later looks up again.
        if (this.resolved && this.stopwatch.elapsed(TimeUnit.SECONDS) < CACHE_TTL_SECONDS) {
            return;
        }
        this.resolving = true;
        // Captured now so the callback reports to the listener that was current when the lookup
        // started.
        final ChannelListener target = this.listener;
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                List<SocketAddress> addresses = new ArrayList<>();
                UnknownHostException failure = null;
                try {
                    // getAllByName blocks on the network, which is why it runs on the executor
                    // rather than in the synchronization context.
                    for (InetAddress address : InetAddress.getAllByName(host)) {
                        addresses.add(new InetSocketAddress(address, port));
                    }
                } catch (UnknownHostException e) {
                    failure = e;
                }
                final UnknownHostException error = failure;
                syncContext.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the shutdown check so the flag never stays set. After
                        // shutdown the result is dropped and the listener hears nothing.
                        resolving = false;
                        if (shutdown) {
                            return;
                        }
                        if (error != null) {
                            target.onError(Status.UNAVAILABLE.withDescription("Unable to resolve host " + host).withCause(error));
                            return;
                        }
                        resolved = true;
                        // Restarting here starts the cache window at the moment the addresses are
                        // delivered.
                        stopwatch.reset().start();
                        EquivalentAddressGroup group = new EquivalentAddressGroup(addresses, io.grpc.Attributes.EMPTY);
                        target.onResolvedAddresses(new ResolvedAddresses3(Collections.singletonList(group), NodeAttributes.EMPTY, null));
                    }
                });
            }
        });
    }
}
