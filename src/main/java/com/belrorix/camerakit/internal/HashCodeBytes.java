/*
 * Holds a digest's raw bytes and derives from them an int, a bit length, a defensive copy and an
 * equality check against another digest.
 */
package com.belrorix.camerakit.internal;

import app.lens2.Digest;

import java.io.Serializable;
import java.security.MessageDigest;

/** A hash value held as its bytes (DigestHasher's result): the int is the first four bytes, little-endian. */
public final class HashCodeBytes extends Digest implements Serializable {
    public final byte[] bytes;

    public HashCodeBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int hashValue() {
        if (bytes.length < 4) {
            throw new IllegalStateException("HashCode#asInt() requires >= 4 bytes (it only has " + bytes.length + " bytes).");
        }
        // For example, the bytes 01 02 03 04 give 0x04030201. The masks stop negative bytes from
        // sign-extending into the higher bits.
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public int byteLength() {
        // This is the length in bits: 32 bytes give 256.
        return bytes.length * 8;
    }

    @Override
    public byte[] bytes() {
        // Returns a clone, so callers cannot change the stored bytes.
        return bytes.clone();
    }

    @Override
    public boolean matches(Digest other) {
        // MessageDigest.isEqual gives false when the lengths differ, and otherwise compares byte
        // by byte.
        return MessageDigest.isEqual(bytes, other.bytes());
    }
}
