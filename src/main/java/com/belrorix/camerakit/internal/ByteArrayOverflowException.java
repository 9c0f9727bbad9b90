/*
 * Signals that an encoder writing into a fixed-size byte array ran out of room; being an
 * IOException, it travels through normal I/O error paths.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public class ByteArrayOverflowException extends IOException {
    public ByteArrayOverflowException(String message, Throwable cause) {
        // The caller's message follows the fixed text, and a null message shows as the word null
        // through String.valueOf.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message)), cause);
    }

    public ByteArrayOverflowException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
