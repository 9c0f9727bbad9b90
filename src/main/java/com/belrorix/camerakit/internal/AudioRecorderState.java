package com.belrorix.camerakit.internal;

/**
 * The tag a SetupException carries for the setup step that failed; UNKNOWN when none is given.
 */
public enum AudioRecorderState {
    UNKNOWN
}
