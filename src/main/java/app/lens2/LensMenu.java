package app.lens2;

/**
 * Written (no first-commit declaration): the listener that LensMenuFactory.create makes for an
 * emitter. It collects how long an operation's calls took while it listens; each get (what
 * TimedBufferFunction's ticks read) gives the statistics of the calls since the last one and starts over.
 */
public final class LensMenu implements OperationListener, Supplier<SampleStatistics> {
    public long count;
    public double sum;
    public double sumOfSquares;
    public double min;
    public double max;

    @Override
    public synchronized void onElapsed(long elapsedMillis) {
        min = count == 0 ? elapsedMillis : Math.min(min, elapsedMillis);
        max = count == 0 ? elapsedMillis : Math.max(max, elapsedMillis);
        count++;
        sum += elapsedMillis;
        sumOfSquares += (double) elapsedMillis * elapsedMillis;
    }

    @Override
    public synchronized SampleStatistics get() {
        double average = count == 0 ? 0.0 : sum / count;
        double variance = count == 0 ? 0.0 : Math.max(0.0, sumOfSquares / count - average * average);
        SampleStatistics statistics = new SampleStatistics(min, max, average, Math.sqrt(variance), count);
        count = 0;
        sum = sumOfSquares = min = max = 0.0;
        return statistics;
    }
}
