/*
 * Abstract base with two empty constructors, one taking an unused Kotlin constructor marker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LensProcessorBase {

    public LensProcessorBase(DefaultConstructorMarker marker) {
    }

    public LensProcessorBase() {
    }

}
