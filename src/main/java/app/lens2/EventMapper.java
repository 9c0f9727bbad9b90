/*
 * Singleton function that maps each of three event singletons to its own media item singleton and
 * throws NoWhenBranchMatchedException for any other event.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EventMapper extends RenderableLambda implements ExtensionCallback {
    public static final EventMapper INSTANCE;

    static {
        INSTANCE = new EventMapper();
    }

    public EventMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final Event event = (Event)o;
        // A null event fails here, before any comparison is made.
        Intrinsics.checkNotNullParameter(event, "event");
        final BaseMediaItem baseMediaItem;
        if (Intrinsics.areEqual(event, EmptyOption.INSTANCE)) {
            baseMediaItem = LensEmpty.INSTANCE;
        }
        else if (Intrinsics.areEqual(event, EmptyProvider2.INSTANCE)) {
            baseMediaItem = EmptyOption3.INSTANCE;
        }
        else {
            // The last case is still checked explicitly, so an unknown event throws instead of
            // falling through to the last item.
            if (!Intrinsics.areEqual(event, UnitSignal.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            baseMediaItem = EmptyState17.INSTANCE;
        }
        return baseMediaItem;
    }
}
