/*
 * Stateless abstract base; both constructors do nothing, the marker one serving Kotlin callers.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LensBaseParams {
    public LensBaseParams(DefaultConstructorMarker marker) {}

    public LensBaseParams() {}
}
