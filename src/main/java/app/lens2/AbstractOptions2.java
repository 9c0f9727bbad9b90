/*
 * Empty abstract base class whose two constructors, one taking a marker argument, do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractOptions2 {
    public AbstractOptions2(DefaultConstructorMarker options) {}

    public AbstractOptions2() {}
}
