/*
 * Tracing hooks that check only that the section name is non-null and record nothing.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.tracing.annotation.TraceMethod;


public final class TraceRecorder {
    // No section id is handed out; always -1.
    @TraceMethod
    public int begin(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return -1;
    }

    @TraceMethod
    public void end(String name, int cookie) {
        // The cookie is ignored, and only the name is checked.
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @TraceMethod
    public void clear(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
