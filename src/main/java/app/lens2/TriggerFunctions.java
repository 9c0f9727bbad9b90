package app.lens2;

import app.lens.EventsResolver;

/** Functions the lens-core triggers share. */
public abstract class TriggerFunctions {

    /** The lens core's loaded states: its events that are a LoadedState. */
    public static final IoFunction<LensCore2, Observable<LoadedState>> OUTPUTS =
            core -> EventsResolver.obtainEvents(core, "").O(LoadedState.class);
}
