/*
 * Closeable contract for opening connections to a socket address and exposing a scheduled
 * executor; close declares no checked exception.
 */
package app.lens2;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface NetworkClient extends Closeable {
    ExtensionMarker connect(SocketAddress socketAddress, AuthorityConfig authorityConfig, MessageLogger messageLogger);

    @Override
    void close();

    ScheduledExecutorService getScheduler();
}
