package app.lens2;

import kotlin.jvm.internal.Intrinsics;

// Not in the first commit: LensFetchTask's filter on the upcoming-lens models; only a model that shows the message (ShownEvent3) passes, so the view is asked for once there is something to show.
public final class ShownScheduleFilter implements ItemPredicate {
    public static final ShownScheduleFilter INSTANCE = new ShownScheduleFilter();

    @Override
    public boolean test(final Object item) {
        ScheduleBase model = (ScheduleBase) item;
        Intrinsics.checkNotNullParameter(model, "");
        return model instanceof ShownEvent3;
    }
}
