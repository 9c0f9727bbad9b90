/*
 * Empty abstract base; both constructors, including the DefaultConstructorMarker one, do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractEntity {
    public AbstractEntity(DefaultConstructorMarker marker) {
    }

    public AbstractEntity() {
    }
}
