/*
 * Empty abstract base type with a no-argument constructor and a constructor taking an ignored
 * marker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractLifecycleBase {
    public AbstractLifecycleBase() {
    }

    public AbstractLifecycleBase(DefaultConstructorMarker marker) {
    }
}
