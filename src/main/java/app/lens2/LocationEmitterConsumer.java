/*
 * Pushes each accepted value into an emitter. Kind 0 forwards carousel view events, and any other
 * kind forwards Location values.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LocationEmitterConsumer implements app.lens2.ValueConsumer {

    public final int kind;
    public final ObservableEmitter emitter;

    public LocationEmitterConsumer(ObservableEmitter observableEmitter, int i) {
        this.kind = i;
        this.emitter = observableEmitter;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // A value of another type throws ClassCastException here, as does an emitter that
                // is not a SafeSubscriber.
                LensesComponent.Carousel.CarouselView.ViewEvent viewEvent = (LensesComponent.Carousel.CarouselView.ViewEvent) value;
                Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
                ((SafeSubscriber) this.emitter).onNext(viewEvent);
                return;
            default:
                Location location = (Location) value;
                Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
                SafeSubscriber emitterImpl = (SafeSubscriber) this.emitter;
                // Only the location path checks isDisposed before emitting; the kind 0 path
                // forwards without that check.
                if (!emitterImpl.isDisposed()) {
                    emitterImpl.onNext(location);
                }
        }
    }
}
