/*
 * Feeds bytes into a MessageDigest and produces a hash code of a chosen length once. Every write
 * and finish first checks the finished flag, so the hasher serves a single hash.
 */
package app.lens2;

import dispatch.SharedUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Objects;

public final class DigestHasher extends ByteEncoder {
    public final MessageDigest digest;
    public final int digestLength;
    public boolean finished;

    public DigestHasher(MessageDigest digest, int digestLength) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.digest = digest;
        this.digestLength = digestLength;
    }

    @Override
    public Digest finish() {
        checkNotFinished();
        // The flag is set before digest() runs; digest() also resets the MessageDigest, so a
        // second finish would otherwise hash empty input.
        boolean finished = true;
        this.finished = finished;
        if (digestLength == digest.getDigestLength()) {
            return new com.belrorix.camerakit.internal.HashCodeBytes(this.digest.digest());
        } else {
            // A shorter length keeps the leading bytes, for example 16 of a 32-byte digest; a
            // longer one is zero-padded by Arrays.copyOf.
            byte[] bytes = Arrays.copyOf(digest.digest(), digestLength);
            return new com.belrorix.camerakit.internal.HashCodeBytes(bytes);
        }
    }

    @Override
    public ByteSink2 writeByte(byte b) {
        checkNotFinished();
        digest.update(b);
        return this;
    }

    @Override
    public ByteSink2 encodeBytes(byte[] bytes) {
        Objects.requireNonNull(bytes);
        int length = bytes.length;
        checkNotFinished();
        digest.update(bytes, 0, length);
        return this;
    }

    @Override
    public ByteSink2 writeBytes(byte[] b, int off, int len) {
        // The range off to off + len is checked against the array before the digest is touched.
        SharedUtils.checkRangeBounds(off, off + len, b.length);
        checkNotFinished();
        digest.update(b, off, len);
        return this;
    }

    public final void checkNotFinished() {
        SharedUtils.checkState(
                !finished, "Cannot re-use a Hasher after calling hash() on it");
    }
}
