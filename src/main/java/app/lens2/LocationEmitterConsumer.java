package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LocationEmitterConsumer implements app.lens2.ValueConsumer {

    public final int kind;
    public final cx2 emitter;

    public LocationEmitterConsumer(cx2 observableEmitter, int i) {
        this.kind = i;
        this.emitter = observableEmitter;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LensesComponent.b_2.f_2.a_2 viewEvent = (LensesComponent.b_2.f_2.a_2) value;
                Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
                ((bh0) this.emitter).c(viewEvent);
                return;
            default:
                Location location = (Location) value;
                Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
                bh0 emitterImpl = (bh0) this.emitter;
                if (!emitterImpl.D()) {
                    emitterImpl.c(location);
                }
        }
    }
}
