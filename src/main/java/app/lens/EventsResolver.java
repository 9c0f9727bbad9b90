/*
 * Reads a lens's event stream from that lens's config.
 */
package app.lens;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.LensCore2;

import app.lens2.Observable;
import app.lens2.k42;

public final class EventsResolver {
    public static Observable obtainEvents(LensCore2 lens, String name) {
        // The name argument only labels the error thrown for a null lens.
        Intrinsics.checkNotNullParameter(lens, name);
        return lens.getConfig().events();
    }
}
