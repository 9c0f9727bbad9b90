/*
 * Abstract base over BaseProvider2 whose two constructors act alike: each passes null to the
 * parent and ignores the marker argument.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractEventSource extends BaseProvider2 {
    public AbstractEventSource(DefaultConstructorMarker marker) {
        super(null);
    }

    public AbstractEventSource() {
        super(null);
    }
}
