package app.lens2;

import android.view.ViewStub;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;
import lenses.LensesHolder;
import location.CameraProvider;
import location.EventProvider;
import location.LocationProcessor;
import location.LocationSourceFactory;
import location.StateProvider;

public final class BuilderConfig {
    public boolean enabled;
    public LensesHolder lensesHolder;
    public ViewStub stub;
    public ValueConsumer<Throwable> errorSink = new ResultConsumer4<>(null, 1);
    public ValueConsumer<LensesComponent.a_2> startSink = LensesConsumers.LENSES_EVENT;
    public LocationSourceFactory<CameraProvider> cameraProviders;
    public LocationSourceFactory<Object> objectProviders;
    public LocationSourceFactory<LocationProcessor> lensProviders;
    public LocationSourceFactory<StateProvider> stateProviders;
    public LocationSourceFactory<ImageProcessor> imageProcessor;
    public LocationSourceFactory<EventProvider> eventProviders;
}
