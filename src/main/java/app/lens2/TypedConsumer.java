package app.lens2;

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
                kotlin.Pair pair = (kotlin.Pair) obj;
                ((RemoteEventStream) pair.getFirst()).accept((BaseAdapter) pair.getSecond());
                return;
            case 1:
                // only the type is checked
                Disposable ignored = (Disposable) obj;
                return;
            case 3:
                kotlin.Pair dispatchPair = (kotlin.Pair) obj;
                LensViewModel model = (LensViewModel) dispatchPair.getFirst();
                RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) dispatchPair.getSecond();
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
