package app.lens2;

/**
 * Collects how long an operation's calls took while it listens; each drain gives the statistics
 * of the calls since the last one and starts over.
 */
public final class TimingSamples implements OperationListener, IoFunction<Object, SampleStatistics> {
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

    // Called on each tick.
    @Override
    public synchronized SampleStatistics apply2(Object tick) {
        double average = count == 0 ? 0.0 : sum / count;
        double variance = count == 0 ? 0.0 : Math.max(0.0, sumOfSquares / count - average * average);
        SampleStatistics statistics = new SampleStatistics(min, max, average, Math.sqrt(variance), count);
        count = 0;
        sum = sumOfSquares = min = max = 0.0;
        return statistics;
    }
}
