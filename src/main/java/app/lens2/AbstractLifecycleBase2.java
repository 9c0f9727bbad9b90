/*
 * Abstract subclass of AbstractLifecycleBase with the same two constructors, both of which
 * implicitly call the base's no-argument constructor.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractLifecycleBase2 extends AbstractLifecycleBase {
    public AbstractLifecycleBase2() {
    }

    public AbstractLifecycleBase2(DefaultConstructorMarker marker) {
    }
}
