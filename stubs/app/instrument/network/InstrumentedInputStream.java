// Stand-in for Firebase Performance's instrumented response stream (com.google.firebase:firebase-perf),
// which no registry here serves, under the name InstrumentedConnection gives it: passes reads through,
// counts the bytes read, and finishes the request's metric at the end of the stream or on close.
package app.instrument.network;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import metrics.NetworkRequestMetricBuilder;
import timing.Timer;

public final class InstrumentedInputStream extends FilterInputStream {
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;
    public long bytesRead;
    public long timeToResponseInitiated = -1;
    public long timeToResponseLastRead = -1;

    public InstrumentedInputStream(InputStream in, NetworkRequestMetricBuilder metrics, Timer timer) {
        super(in);
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        int b;
        try {
            b = in.read();
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
        counted(b == -1 ? -1 : 1);
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n;
        try {
            n = in.read(buffer, offset, length);
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
        counted(n);
        return n;
    }

    private void counted(int n) {
        long now = timer.getDurationMicros();
        if (timeToResponseInitiated == -1) {
            timeToResponseInitiated = now;
        }
        if (n == -1) {
            if (timeToResponseLastRead == -1) {
                timeToResponseLastRead = now;
                metrics.setTimeToResponseCompletedMicros(now);
                metrics.build();
            }
        } else {
            bytesRead += n;
            metrics.setResponseContentLength(bytesRead);
        }
    }

    @Override
    public void close() throws IOException {
        long now = timer.getDurationMicros();
        if (timeToResponseLastRead == -1) {
            timeToResponseLastRead = now;
        }
        try {
            in.close();
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
        metrics.setResponseContentLength(bytesRead);
        if (timeToResponseInitiated != -1) {
            metrics.setTimeToResponseInitiatedMicros(timeToResponseInitiated);
        }
        metrics.setTimeToResponseCompletedMicros(timeToResponseLastRead);
        metrics.build();
    }
}
