/*
 * Abstract source of one value through getValue; both constructors are empty and interchangeable.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ValueSupplier {
    public ValueSupplier(DefaultConstructorMarker marker) {
    }

    public ValueSupplier() {
    }

    public abstract Object getValue();
}
