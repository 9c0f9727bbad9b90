/*
 * Checked exception whose message is "Unhandled format: " followed by the AudioFormat3's string
 * form.
 */
package com.belrorix.camerakit.internal;

import app.lens2.AudioFormat3;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioFormat3 format) {
        super("Unhandled format: " + format);
    }
}
