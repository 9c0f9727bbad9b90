/*
 * Zero-argument Kotlin lambda singleton that builds a new SecureRandomCryptography over
 * RandomSource.DEFAULT on every getValue2 call, with no caching.
 */
package app.lens2;

import com.belrorix.camerakit.internal.RandomSource;

public final class StatisticsProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final StatisticsProvider INSTANCE = new StatisticsProvider();

    public StatisticsProvider() {
        super(0);
    }

    @Override
    public final SecureRandomCryptography getValue2() {
        return new SecureRandomCryptography(RandomSource.DEFAULT);
    }
}
