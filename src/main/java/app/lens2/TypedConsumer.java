/*
 * Shared ValueConsumer constants, each routing an incoming value by a fixed kind. Apart from kind
 * 1, every kind expects a kotlin Pair and delivers the second element to something taken from the
 * first. Kind 0 feeds a RemoteEventStream, and kind 2 sends restored results to the camera
 * controller's inputs. Kind 3 feeds a LensViewModel's inputs, and the remaining kinds feed a
 * RenderResultStream.
 */
package app.lens2;

import java.util.Objects;

// One consumer per kind; the kind selects the branch taken in accept.
// Kind 2 (TRANSFORM, DisposingFactory's) came back from TypedConsumerCases: the pair's lens core gives its
// Transformer4 by getCameraController(); PersistenceTransformer is that Transformer4 and PersistenceForwarder its inputs.
public final class TypedConsumer implements ValueConsumer {
    public static final TypedConsumer SUBSCRIBER_PAIR = new TypedConsumer(0);
    public static final TypedConsumer NO_OP = new TypedConsumer(1);
    public static final TypedConsumer TRANSFORM = new TypedConsumer(2);
    public static final TypedConsumer DISPATCH = new TypedConsumer(3);
    public static final TypedConsumer FORWARD = new TypedConsumer(4);

    public final int kind;

    public TypedConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind other than 0 to 3 falls into the default branch, so kinds 4 and above all
        // behave like FORWARD.
        switch (this.kind) {
            case 0:
                // A pair whose elements have the wrong types throws ClassCastException here,
                // before anything is delivered.
                kotlin.Pair pair = (kotlin.Pair) obj;
                ((RemoteEventStream) pair.getFirst()).accept((BaseAdapter) pair.getSecond());
                return;
            case 1:
                // only the type is checked
                Disposable ignored = (Disposable) obj;
                return;
            case 2:
                kotlin.Pair transformPair = (kotlin.Pair) obj;
                // The controller is fetched before the event type is tested, so
                // getCameraController runs even for events that end up delivering nothing.
                Transformer4 transformer = ((ServiceProvider2) transformPair.getFirst()).getCameraController();
                ThrowawayBase event = (ThrowawayBase) transformPair.getSecond();
                if (event instanceof RestoredResult) {
                    Transformer4 target = transformer;
                    Objects.requireNonNull(target);
                    RestoredResult restored = (RestoredResult) event;
                    // Only the restored id and data are carried into the new PersistenceResult.
                    target.getInputs().accept(new PersistenceResult(restored.getId(), restored.getData()));
                } else {
                    // A SkippedResult, and any other result type, delivers nothing.
                    boolean skipped = event instanceof SkippedResult;
                }
                return;
            case 3:
                kotlin.Pair dispatchPair = (kotlin.Pair) obj;
                LensViewModel model = (LensViewModel) dispatchPair.getFirst();
                RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) dispatchPair.getSecond();
                // getInputs is called on every accept, so each descriptor goes to whatever inputs
                // the model exposes at that moment.
                ValueConsumer<RemoteAssetDescriptor> inputs = model.getInputs();
                inputs.accept(descriptor);
                return;
            default:
                kotlin.Pair forwardPair = (kotlin.Pair) obj;
                ((RenderResultStream) forwardPair.getFirst()).accept((BaseUnit) forwardPair.getSecond());
                return;
        }
    }
}
