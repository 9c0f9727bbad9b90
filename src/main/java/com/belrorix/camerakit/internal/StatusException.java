/*
 * Checked exception that wraps a cause with an integer error code, an optional sub-code, Format
 * details and a category. The two-argument constructor sets those three to -1, null and 4. Both
 * constructors call SystemClock.elapsedRealtime() without keeping its result.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;
import app.lens2.Format;

public final class StatusException extends Exception {
    public StatusException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.subErrorCode = -1;
        this.details = null;
        this.category = 4;
        SystemClock.elapsedRealtime();
    }

    public final int errorCode;
    public final int subErrorCode;
    public final Format details;
    public final int category;

    public StatusException(int errorCode, Throwable cause, int subErrorCode, Format details, int category) {
        super(cause);
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.details = details;
        this.category = category;
        SystemClock.elapsedRealtime();
    }
}
