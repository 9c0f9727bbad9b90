// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCameraComponent, which puts
// it before the identity transformer in the camera component's lens-list transformer when the carousel
// controller has a listener, with a LensMapRecorder over the lens states the mapped resolver reads.
package lenses;

import app.lens2.Flowable;
import app.lens2.LensOrderTransformer;
import app.lens2.ListConverter;
import app.lens2.Subscribable;
import app.lens2.ValueConsumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

/**
 * Lets the carousel's listener observe each lens list on its way to the camera component: every list
 * goes through the first commit's LensOrderTransformer, which hands the listener a carousel lens for each
 * lens, calls the recorder with each enabled lens's id and label, and keeps only the enabled lenses.
 */
public final class ObservingLensListTransformer implements ListConverter {
    public final LensOrderTransformer orderTransformer;

    public ObservingLensListTransformer(
        ValueConsumer<LensesComponent.Carousel.CarouselLens> listener,
        app.lens2.BinaryFunction<? super String, ? super String, app.lens2.UnitValue> recorder
    ) {
        this.orderTransformer = new LensOrderTransformer(listener, recorder);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Subscribable apply(Flowable upstream) {
        return upstream.map(lenses -> (List) orderTransformer.apply(lenses));
    }
}
