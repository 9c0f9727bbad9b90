/*
 * Holds a clock and turns a stream of native log level and message pairs into NativeLogEvents by
 * mapping each pair through a MultiplexedCallback bound to this provider.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.Logger;

public final class LoggerProvider implements Tag7 {
    public final DurationConverter clock;
    public final Observable<NativeLogEvent> logEvents;

    public LoggerProvider(DurationConverter clock, Observable<kotlin.Pair<Logger.LogLevel, String>> logs) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
        this.logEvents = logs.map(new MultiplexedCallback(this));
    }
}
