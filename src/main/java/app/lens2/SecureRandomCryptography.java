/*
 * Implements CryptographyDelegate: each call allocates a fresh array of the requested size and
 * fills it from the SecureRandom that the supplier returns.
 */
package app.lens2;

import com.looksery.sdk.listener.CryptographyDelegate;

import java.security.SecureRandom;

public final class SecureRandomCryptography implements
        CryptographyDelegate {
    public final ValueSupplier4<SecureRandom> randomSupplier;

    public SecureRandomCryptography(ValueSupplier4<? extends SecureRandom> randomSupplier) {
        this.randomSupplier = (ValueSupplier4<SecureRandom>) randomSupplier;
    }

    @Override
    public byte[] generateSecureRandomBytes(final int byteCount) {
        // Zero gives an empty array; a negative count throws NegativeArraySizeException.
        final byte[] randomBytes = new byte[byteCount];
        this.randomSupplier.getValue2().nextBytes(randomBytes);
        return randomBytes;
    }

}
