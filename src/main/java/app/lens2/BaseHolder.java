/*
 * Abstract base type with two empty constructors; the one that takes a marker ignores it.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseHolder {
    public BaseHolder(DefaultConstructorMarker marker) {
    }

    public BaseHolder() {
    }
}
