package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class BadgeVisibilityTransformer implements CarouselTransformer {
    public final int mode;
    public final Object target;

    public BadgeVisibilityTransformer(CameraMarkerTwo priorityOverrideHolder) {
        this.mode = 1;
        this.target = priorityOverrideHolder;
    }

    public BadgeVisibilityTransformer(SchedulerProvider2 scheduler) {
        this.mode = 4;
        this.target = scheduler;
    }

    @Override
    public Subscribable2 apply(Observable hp) {
        switch (this.mode) {
            // Modes 0, 2 and 3 were moved with their lines to BadgeVisibilityTransformerCases.java; default is mode 4.
            case 1:
                return transform(hp);
            default:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                return hp.switchMap(new FlowLambda(this, (unnamed.EventVariantTag) null));
        }
    }

    // Mode 1 (the info card's emoji loader, which FlowLambda kind 11 reads as CameraMarkerTwo); mode 2's default is in the Cases file.
    public Observable transform(Observable hp) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(hp, "upstream");
                return hp.switchMap(new FlowLambda(this));
        }
        throw new IllegalStateException("BadgeVisibilityTransformer mode " + this.mode);
    }
}
