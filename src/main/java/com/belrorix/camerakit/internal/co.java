package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * Missing from the first commit: app.lens2.HexCodec (and Base64Codec) throw it when the text they
 * decode is malformed: an odd or otherwise invalid length, or a character outside the alphabet.
 */
public final class co extends IOException {
    public co(String message) {
        super(message);
    }
}
