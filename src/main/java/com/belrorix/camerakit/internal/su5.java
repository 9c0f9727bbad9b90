package com.belrorix.camerakit.internal;

/**
 * A media codec failure: the codec's role and name, where it was caught and what caused it.
 */
public final class su5 extends Exception {
    public final o_2 role;
    public final String codecName;
    public final String diagnosticInfo;
    public final r6_2 source;

    public su5(o_2 role, String message, Throwable cause, String codecName, String diagnosticInfo, r6_2 source) {
        super(message, cause);
        this.role = role;
        this.codecName = codecName;
        this.diagnosticInfo = diagnosticInfo;
        this.source = source;
    }
}
