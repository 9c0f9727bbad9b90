/*
 * A Function whose behaviour is fixed by root at construction: 0 handles a TurnedOnState, and any
 * other value handles an EditsApplied. The first branch subscribes a CallbackAdapter, holding the
 * service provider and the state, to the de-duplicated TURNED_ON mapping of the factory's
 * ResultMapper11, and returns that subscription. The second branch builds an ExternalVideo from
 * the applied edits and hands it to applyVideo on the LensCoreModule's state observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CallbackAdapter;
import app.mappers.Mappers;

public final class EditSessionMapper implements Function {
    public final int root;
    public final ProviderFactory processor;
    public final ServiceProvider2 iterator;

    public EditSessionMapper(ProviderFactory providerFactory, ServiceProvider2 serviceProvider, int n) {
        this.root = n;
        this.processor = providerFactory;
        this.iterator = serviceProvider;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.root) {
            case 0: {
                ProviderFactory providerFactory = this.processor;
                ServiceProvider2 serviceProvider2 = this.iterator;
                // The argument is cast to the type this branch expects, so a mismatch throws
                // ClassCastException, and null parameters fail the checks below.
                TurnedOnState turnedOnState = (TurnedOnState) object;
                Intrinsics.checkNotNullParameter(providerFactory, "");
                Intrinsics.checkNotNullParameter(serviceProvider2, "");
                Intrinsics.checkNotNullParameter(turnedOnState, "turnedOn");
                return ((ResultMapper11) providerFactory.secondary).observe().map(Mappers.TURNED_ON).distinctUntilChanged().subscribe(new CallbackAdapter(serviceProvider2, turnedOnState));
            }
            default: {
                ProviderFactory providerFactory = this.processor;
                ServiceProvider2 serviceProvider2 = this.iterator;
                EditsApplied editsApplied = (EditsApplied) object;
                Intrinsics.checkNotNullParameter(providerFactory, "");
                Intrinsics.checkNotNullParameter(serviceProvider2, "");
                Intrinsics.checkNotNullParameter(editsApplied, "editsUpdated");
                AbstractConfig3 videoUri = editsApplied.videoUri;
                Edits edits = editsApplied.edits;
                // Volume is 0 when muted and 1 otherwise, passed along with the start and end
                // positions and the rotation.
                return ((LensCoreModule) serviceProvider2.getLogger()).getStateObservable().applyVideo(new ExternalVideo(videoUri, edits.startPosition, edits.endPosition, (float) (edits.muted ? 0 : 1), edits.rotation));
            }
        }
    }
}
