/*
 * Computes retry delays that grow 1.6 times per call from one second up to a two-minute cap, each
 * moved randomly by up to 20% of the interval being returned.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import java.util.Random;
import java.util.concurrent.TimeUnit;


public final class ExponentialBackoff {
    public long currentInterval;
    public double multiplier;
    public Random random = new Random();
    public double randomizationFactor;

    public long initialInterval = TimeUnit.SECONDS.toNanos(1);
    public long maxInterval = TimeUnit.MINUTES.toNanos(2);

    {
        multiplier = 1.6;
        randomizationFactor = 0.2;
        currentInterval = initialInterval;
    }

    public ExponentialBackoff() {

    }

    public long nextDelay() {
        // This local holds the interval returned by this call, while the field moves on to the
        // next one.
        long initialInterval = this.currentInterval;

        double value = initialInterval * multiplier;
        // Clamped after multiplying: 1s gives a next interval of 1.6s, then 2.56s, and so on until
        // 120s.
        long other = Math.min((long)value, maxInterval);
        this.currentInterval = other;

        double randomizationFactor = this.randomizationFactor * initialInterval;
        double delta = -randomizationFactor;
        double a = randomizationFactor;
        // Holds whenever the interval and the factor are not negative.
        Preconditions.checkArgument(a >= delta);
        double random2 = this.random.nextDouble();
        // Adds a uniform offset in [-0.2, +0.2) of the interval, so the first call returns between
        // 0.8s and 1.2s.
        return (long) (random2 * (a - delta) + delta) + initialInterval;
    }
}
