package com.belrorix.camerakit.internal;

import app.lens2.AudioFormat3;

/**
 * Thrown when an audio processor is configured with an input format it cannot handle.
 */
public final class s1_2 extends Exception {
    public final AudioFormat3 inputAudioFormat;

    public s1_2(AudioFormat3 inputAudioFormat) {
        super("Unhandled format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
