/*
 * Function object with four behaviours picked by the integer given at construction, all sharing a
 * model owner that provides a lens repository and a tracker. Variant 0 observes the lens a model
 * names. Variant 1 tracks a click and returns an unlock request for the lens. Variant 2 observes a
 * locked model's lens and maps each emission through variant 3, which tracks a locked-state event
 * and returns Unit.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ModelEffectHandler implements IoFunction {
    // selects which of the four functions apply2 performs
    public final int variant;
    public final ModelOwner owner;

    public ModelEffectHandler(ModelOwner owner2, int i) {
        this.variant = i;
        this.owner = owner2;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.variant) {
            case 0:
                ModelOwner owner2 = this.owner;
                ModelState model = (ModelState) obj;
                Intrinsics.checkNotNullParameter(owner2, "");
                Intrinsics.checkNotNullParameter(model, "");
                return com.belrorix.camerakit.internal.CameraKitUtils.observeLensById(owner2.lenses, model.lensId);
            case 1:
                ModelOwner owner3 = this.owner;
                Lens2 lens = (Lens2) obj;
                Intrinsics.checkNotNullParameter(owner3, "");
                Intrinsics.checkNotNullParameter(lens, "");
                // Tracking runs inside apply2, so it fires once for each lens passed in, before
                // the unlock request is returned.
                owner3.tracker.track(new ClickEvent(com.belrorix.camerakit.internal.c6_2.Cta, false));
                return new UnlockLens(lens.id);
            case 2:
                ModelOwner owner4 = this.owner;
                LockedCtaState model2 = (LockedCtaState) obj;
                Intrinsics.checkNotNullParameter(owner4, "");
                Intrinsics.checkNotNullParameter(model2, "model");
                // A variant 3 handler is built on each call, so every lens this stream emits is
                // tracked as a locked-state event.
                return com.belrorix.camerakit.internal.CameraKitUtils.observeLensById(owner4.lenses, model2.lensId).map(new ModelEffectHandler(owner4, 3));
            default:
                ModelOwner owner5 = this.owner;
                Lens2 lens2 = (Lens2) obj;
                Intrinsics.checkNotNullParameter(owner5, "");
                Intrinsics.checkNotNullParameter(lens2, "");
                owner5.tracker.track(new LockedState(com.belrorix.camerakit.internal.c6_2.Cta, false));
                return UnitValue.INSTANCE;
        }
    }
}
