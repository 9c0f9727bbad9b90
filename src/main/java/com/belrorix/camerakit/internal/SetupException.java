/*
 * Setup failure that keeps its own message and cause and returns them from getMessage and getCause
 * in place of the inherited ones.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public class SetupException extends BaseException {
    public final Throwable cause;
    public final String message;

    public SetupException(String message, Throwable cause, AudioRecorderState audioRecorderState) {
        super(message, cause);
        // The state must be non-null or construction fails, yet the check is its only use and it
        // is not stored.
        Intrinsics.checkNotNullParameter(audioRecorderState, "setupErrorTag");
        this.message = message;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public SetupException(String message) {
        // Mask 6 drops the cause and sets the state to UNKNOWN, keeping the message.
        this(message, null, null, 6);
    }

    // Each set bit in i replaces the matching argument with its default.
    public SetupException(String message, Throwable cause, AudioRecorderState audioRecorderState, int i) {
        this((i & 1) != 0 ? null : message, (i & 2) != 0 ? null : cause,
                (i & 4) != 0 ? AudioRecorderState.UNKNOWN : audioRecorderState);
    }

    public SetupException(Throwable cause) {
        // The message comes from the cause, or is null when there is no cause, and mask 4 supplies
        // UNKNOWN so the null state passes the check.
        this(cause == null ? null : cause.getMessage(), cause, null, 4);
    }
}
