/*
 * A mutable holder of builder settings: an enabled flag, a view stub, an error sink and a start
 * sink with defaults, and several LocationSourceFactory providers left null until assigned.
 */
package app.lens2;

import android.view.ViewStub;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;
import location.LocationProcessor;
import location.LocationSourceFactory;
import location.Session;

public final class BuilderConfig {
    public boolean enabled;
    public LocationSourceFactory<Object> lensesHolder;
    public ViewStub stub;
    /**
     * The default error sink is a ResultConsumer4 created with null and 1.
     */
    public ValueConsumer<Throwable> errorSink = new ResultConsumer4<>(null, 1);
    /**
     * Defaults to the shared empty consumer, so the start callback does nothing until replaced;
     * the raw cast bridges the generic type.
     */
    public ValueConsumer<LensesComponent.Builder> startSink = (ValueConsumer) Functions.EMPTY_CONSUMER;
    public LocationSourceFactory<Session.Frame> cameraProviders;
    public LocationSourceFactory<Session.Callbacks> objectProviders;
    public LocationSourceFactory<LocationProcessor> lensProviders;
    public LocationSourceFactory<Session.State.Observer<Session.Output.Result>> stateProviders;
    public LocationSourceFactory<ImageProcessor> imageProcessor;
    public LocationSourceFactory<Session.Image> eventProviders;
}
