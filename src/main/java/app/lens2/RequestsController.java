/*
 * Sets up media-picker request state for a lens core. It holds a started multicast subject for UI
 * state, a boolean stream read from the configuration repository for the force-show-all-medias
 * feature, and two lazy values produced by LensCoreProvider2 with selectors 0 and 1. getRequests
 * exposes the first lazy value as an observable.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraFeature;
import com.belrorix.camerakit.internal.MediaUtils;

import app.lens2.Observable;
import app.lens2.MulticastProcessor;

public final class RequestsController implements ConfigListener2 {
    public final LensCore host;
    public final LensListener positionProvider;
    public final MulticastProcessor<FactoryBase> uiStateSubject;
    public final Observable<Boolean> forceShowAll;
    public final ValueHolder4 requestsLazy;
    public final ValueHolder4 mediaLazy;
    public final MultiTypeProcessor requestsConsumer;

    public RequestsController(LensCore host, LensListener systemUiElementsPositionProvider, ServiceProvider configurationRepository) {
        // Only the position provider and configuration repository are null-checked; host is used
        // unchecked.
        Intrinsics.checkNotNullParameter(systemUiElementsPositionProvider, "systemUiElementsPositionProvider");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.host = host;
        this.positionProvider = systemUiElementsPositionProvider;
        MulticastProcessor<FactoryBase> subject = MulticastProcessor.create();
        subject.start();
        this.uiStateSubject = subject;
        this.forceShowAll = MediaUtils.createWith(configurationRepository, null, 1).getBoolean(CameraFeature.MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS).M(1L).V();
        this.requestsLazy = MediaUtils.createDefault(new LensCoreProvider2(this, 0));
        this.mediaLazy = MediaUtils.createDefault(new LensCoreProvider2(this, 1));
        this.requestsConsumer = new MultiTypeProcessor<>(this);
        // Runs last, once every field is assigned, since the task receives this.
        host.runOnCore((ExtensionCallback) new LensTaskFunction(this));
    }

    public Observable<Callback6<FactoryBase>> getRequests() {
        // The lazy value must be non-null; a null result throws rather than being returned.
        Object value = this.requestsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-requests>(...)");
        return (Observable) value;
    }
}
