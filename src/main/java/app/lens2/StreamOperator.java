package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

// Variants 0, 1 and 3, with their constructors, are in StreamOperatorCases.java (classes found
// nowhere); variant 2 is built: apply runs its branch.
public final class StreamOperator implements TooltipPipeline<AbstractRequestBinding, AbstractRequestBinding> {

    public final int variant;
    public final Object source;     // MarkerType, Observable, or Observable
    public final Object argument;   // SchedulerProvider2, StreamPredicate, or Disposable2

    public StreamOperator(Observable itemSource, SchedulerProvider2 schedulerProvider2) {
        this.variant = 2;
        this.source = itemSource;
        this.argument = schedulerProvider2;
    }

    @Override
    public Subscribable2 apply(Observable upstream) {
        Intrinsics.checkNotNullParameter((Object) upstream, "upstream");
        Observable itemSource = (Observable) this.source;
        MultiModeWrapper scheduledUpstream = new MultiModeWrapper(upstream, (SchedulerProvider2) this.argument);
        Objects.requireNonNull(itemSource);
        return new ObservableAdapter2<>(itemSource, scheduledUpstream);
    }
}
