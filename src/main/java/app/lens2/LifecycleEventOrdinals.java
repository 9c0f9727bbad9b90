/*
 * Maps each Lifecycle.Event ordinal to a case number for switch statements, e.g. ON_PAUSE to 1 and
 * ON_ANY to 7, regardless of the enum's own ordering.
 */
package app.lens2;

import androidx.lifecycle.Lifecycle;

/** Switch table for {@link Lifecycle.Event}. */
public abstract class LifecycleEventOrdinals {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from values() so every event ordinal is a valid index; any event left unassigned
        // reads 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 4;
        ordinals[Lifecycle.Event.ON_START.ordinal()] = 5;
        ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 6;
        ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
