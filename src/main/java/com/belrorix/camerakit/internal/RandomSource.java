package com.belrorix.camerakit.internal;

import app.lens2.ValueSupplier4;

import java.security.SecureRandom;

/**
 * The supplier of random number generators that StatisticsProvider hands to
 * SecureRandomCryptography, which draws the lens engine's secure random bytes from each one.
 */
public final class RandomSource implements ValueSupplier4<SecureRandom> {
    public static final RandomSource DEFAULT = new RandomSource();

    @Override
    public SecureRandom getValue2() {
        return new SecureRandom();
    }
}
