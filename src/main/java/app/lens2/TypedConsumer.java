package app.lens2;

import java.util.Objects;

// One consumer per kind; the kind selects the branch taken in accept.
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
        switch (this.kind) {
            case 0:
                Pair2 pair = (Pair2) obj;
                ((RemoteEventStream) pair.first).accept((BaseAdapter) pair.second);
                return;
            case 1:
                // only the type is checked
                Disposable ignored = (Disposable) obj;
                return;
            case 2:
                Pair2 transformPair = (Pair2) obj;
                Transformer4 transformer = (Transformer4) transformPair.first;
                ThrowawayBase event = (ThrowawayBase) transformPair.second;
                if (event instanceof RestoredResult) {
                    PersistenceTransformer target = (PersistenceTransformer) transformer;
                    Objects.requireNonNull(target);
                    RestoredResult restored = (RestoredResult) event;
                    new PersistenceForwarder(target).accept(new PersistenceResult(restored.id, restored.data));
                } else {
                    boolean skipped = event instanceof SkippedResult;
                }
                return;
            case 3:
                Pair2 dispatchPair = (Pair2) obj;
                LensViewModel model = (LensViewModel) dispatchPair.first;
                RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) dispatchPair.second;
                ValueConsumer<RemoteAssetDescriptor> inputs = model.getInputs();
                inputs.accept(descriptor);
                return;
            default:
                Pair2 forwardPair = (Pair2) obj;
                ((RenderResultStream) forwardPair.first).accept((BaseUnit) forwardPair.second);
                return;
        }
    }
}
