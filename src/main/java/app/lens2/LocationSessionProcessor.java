package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.Objects;

import location.LocationProcessor;
import location.LocationSourceFactory;
import common.ReactiveUtilsKt;
import com.belrorix.camerakit.internal.MediaUtils;

/**
 * Serves location requests over a stream of service providers, together with a session held in
 * sessionSupplier. observeResults emits this processor itself as a single value, and getController
 * keeps one subscription that maps each service provider through MappedLensRequest. subscribe
 * combines the service stream with the session's MulticastProcessor, maps each pair through
 * RequestMapper with the caller's request factory, and returns the subscription as a Closeable.
 */
public class LocationSessionProcessor implements LocationProcessor, ResultSource {
    public final LocationSourceFactory<LocationProcessor> factory;
    public final Observable<ServiceProvider2> services;
    public final ValueHolder4 sessionSupplier;

    public LocationSessionProcessor(LocationSourceFactory<LocationProcessor> locationSourceFactory, Observable<ServiceProvider2> observable) {
        this.factory = locationSourceFactory;
        this.services = observable;
        // Filled from CreateSessionFactory through MediaUtils.createDefault, and the value is read
        // on each subscribe call.
        this.sessionSupplier = MediaUtils.createDefault(CreateSessionFactory.INSTANCE);
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        // The returned Disposable belongs to the caller, and each call starts a new subscription.
        return this.services.map(new MappedLensRequest(this, 0)).subscribe();
    }

    @Override
    public Closeable subscribe(LocationProcessor.LocationRequestFactory locationRequestFactory) {
        Intrinsics.checkNotNullParameter(locationRequestFactory, "input");
        CombineLatestFactory combineLatestFactory = CombineLatestFactory.instance;
        Observable<ServiceProvider2> observable = this.services;
        MulticastProcessor value = (MulticastProcessor) this.sessionSupplier.getValue();
        // Throws NullPointerException if the holder gives no processor, before any subscription is
        // made.
        Objects.requireNonNull(value);
        // Each call makes its own combined subscription, and closing the returned Closeable is the
        // caller's job.
        return FlowUtilsKt.asCloseable(combineLatestFactory.combinePair(observable, new SourceObservable2<>(value)).map(new RequestMapper(locationRequestFactory, 0)).subscribe());
    }
}
