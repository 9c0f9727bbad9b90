package app.lens2;

import com.belrorix.camerakit.internal.le7;
import app.lens2.k42;

public final class EventMapper extends RenderableLambda implements ExtensionCallback {
    public static final EventMapper INSTANCE;

    static {
        INSTANCE = new EventMapper();
    }

    public EventMapper() {
        super(1);
    }

    @Override
    public final Object map(final Object o) {
        final Event event = (Event)o;
        k42.j(event, "event");
        final BaseMediaItem baseMediaItem;
        if (k42.g(event, EmptyOption.INSTANCE)) {
            baseMediaItem = LensEmpty.INSTANCE;
        }
        else if (k42.g(event, EmptyProvider2.INSTANCE)) {
            baseMediaItem = EmptyOption3.INSTANCE;
        }
        else {
            if (!k42.g(event, UnitSignal.INSTANCE)) {
                throw new le7();
            }
            baseMediaItem = EmptyState17.INSTANCE;
        }
        return baseMediaItem;
    }
}
