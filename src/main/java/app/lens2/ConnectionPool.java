package app.lens2;

import java.util.concurrent.TimeUnit;

/**
 * The SDK's connection pool (its copy of OkHttp's ConnectionPool). Written with only the no-argument
 * constructor HttpClientConfig calls and the two limits it sets (OkHttp's defaults: 5 idle
 * connections kept 5 minutes), which TaskRunnable's cleanup kind reads.
 */
public final class ConnectionPool {
    public final int maxIdleConnections;
    public final long keepAliveDurationNanos;

    public ConnectionPool() {
        this.maxIdleConnections = 5;
        this.keepAliveDurationNanos = TimeUnit.MINUTES.toNanos(5);
    }
}
