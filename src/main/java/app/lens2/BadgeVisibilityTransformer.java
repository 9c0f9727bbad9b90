package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class BadgeVisibilityTransformer implements CarouselTransformer {
    public final int mode;
    public final Object target;

    public BadgeVisibilityTransformer(SchedulerProvider2 scheduler) {
        this.mode = 4;
        this.target = scheduler;
    }

    @Override
    public Subscribable2 apply(Observable hp) {
        switch (this.mode) {
            // Modes 0-3 were moved with their lines to BadgeVisibilityTransformerCases.java; default is mode 4.
            default:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                return hp.switchMap(new FlowLambda(this, (unnamed.EventVariantTag) null));
        }
    }
}
