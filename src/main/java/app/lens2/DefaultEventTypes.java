/*
 * Holds a one-element set containing FullFrame.INSTANCE, built once at class load.
 */
package app.lens2;

import java.util.Set;

public abstract class DefaultEventTypes {
    public static final Set<FullFrame> eventTypes;

    static {
        eventTypes = FlowUtilsKt.singletonSet(FullFrame.INSTANCE);
    }
}
