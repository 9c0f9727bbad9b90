/*
 * Inputs go into a consumer that feeds a serialized relay. The output Observable is built lazily
 * by a ComponentTask over this repository on the first getOutputs call and reused after that.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensOutputsRepository implements LensCallback {
    public final ValueConsumer<StateBase> outputs;
    public final Relay<StateBase> subject;
    public final MediaRepository mediaRepository;
    public final ValueHolder4 lazyOutputs;

    public LensOutputsRepository(MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
        this.subject = new Relay<StateBase>().serialized();
        this.outputs = new SwitchingConsumer2(this.subject, 14);
        this.lazyOutputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public ValueConsumer<StateBase> getInputs() {
        return this.outputs;
    }

    @Override
    public Observable<AbstractProtoAdapter> getOutputs() {
        // Resolving the lazy value here, not in the constructor, means nothing is built until
        // outputs are first requested.
        Object value = this.lazyOutputs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
