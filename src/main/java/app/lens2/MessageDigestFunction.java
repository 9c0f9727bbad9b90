// Missing from the first commit (written there as DigestHasher("SHA-256", "Hashing.sha256()"), the
// name of the hasher it makes); HashFunctions needs it.
package app.lens2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A hash function over a JDK message digest: each hasher gets its own digest (a clone of the
 * prototype where the digest can be cloned) and yields all of its bytes.
 */
public final class MessageDigestFunction extends BytesHasher {
    public final MessageDigest prototype;
    public final int bytes;
    public final boolean supportsClone;
    public final String toString;

    public MessageDigestFunction(String algorithmName, String toString) {
        this.prototype = getMessageDigest(algorithmName);
        this.bytes = this.prototype.getDigestLength();
        this.toString = toString;
        this.supportsClone = supportsClone(this.prototype);
    }

    private static boolean supportsClone(MessageDigest digest) {
        try {
            digest.clone();
            return true;
        } catch (CloneNotSupportedException e) {
            return false;
        }
    }

    private static MessageDigest getMessageDigest(String algorithmName) {
        try {
            return MessageDigest.getInstance(algorithmName);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ByteSink2 createHasher() {
        if (this.supportsClone) {
            try {
                return new DigestHasher((MessageDigest) this.prototype.clone(), this.bytes);
            } catch (CloneNotSupportedException e) {
                // falls through to a new instance
            }
        }
        return new DigestHasher(getMessageDigest(this.prototype.getAlgorithm()), this.bytes);
    }

    @Override
    public String toString() {
        return this.toString;
    }
}
