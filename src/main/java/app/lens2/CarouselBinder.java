/*
 * Builds one merged observable of flags from a carousel's lens stream. Items keyed by NoOpEvent
 * pass through TrueMapper, and items keyed by ItemCenteredPosition pass through ConstantFalse. The
 * shared INSTANCE holds no state, so one object serves every caller.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.ObservableBindingKt;

public final class CarouselBinder<T, R> implements IoFunction {
    public static final CarouselBinder INSTANCE = new CarouselBinder<>();

    public CarouselBinder() {
    }

    @Override
    public Object apply2(Object value) {
        LensProvider carouselView = (LensProvider) value;
        // A null carousel view throws here, before any stream is built.
        Intrinsics.checkNotNullParameter(carouselView, "carouselView");
        Observable filtered = ObservableBindingKt.withClassKey(NoOpEvent.class, 0, carouselView.getLenses().filter(new TypedDispatcher(17))).map(TrueMapper.INSTANCE);
        Observable mapped = ObservableBindingKt.withClassKey(ItemCenteredPosition.class, 0, carouselView.getLenses().filter(new TypedDispatcher(14))).map(ConstantFalse.INSTANCE);
        // Merge interleaves both streams as items arrive; neither waits for the other to complete.
        return Observable.merge(filtered, mapped);
    }
}
