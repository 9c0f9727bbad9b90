// Missing from the first commit; needed by DispatchHolder kind 18 (the lens downloader's download), which
// hashes the unzipped content's digest with sha256 to hex before the checksum check.
package app.lens2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hash functions by name; each gives the lower-case hex of a digest of the given bytes. */
public final class Hashing {
    public static final Hashing sha256 = new Hashing("SHA-256");

    public final String algorithm;

    public Hashing(String algorithm) {
        this.algorithm = algorithm;
    }

    public String digestHex(byte[] bytes) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
