/*
 * Client call wrapper that measures calls. On start, it wraps the response listener in a
 * MetricsCallListener built from the interceptor, a millisecond reading of its elapsed clock, the
 * method name and the original listener. It then continues with the superclass start using the
 * original headers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class TimedCall extends AbstractCall {
    public final CallLoggingInterceptor clock;
    public final String method;

    @Override
    public void start(ClientCallListener responseListener, Metadata headers) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics.checkNotNullParameter(headers, "headers");
        super.start(new MetricsCallListener(this.clock, this.clock.elapsedClock.convertDuration(TimeUnit.MILLISECONDS), this.method, responseListener), headers);
    }

    public TimedCall(CallLoggingInterceptor clock2, String method2, ServiceConfigUtil delegate) {
        super(delegate);
        this.clock = clock2;
        this.method = method2;
    }
}
