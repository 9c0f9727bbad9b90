package app.lens2;

import java.util.Objects;

// Moved out of TypedConsumer.java (stays on build/excluded.txt): accept's case 2 (TRANSFORM, used by
// DisposingFactory), whose PersistenceTransformer, PersistenceForwarder and SkippedResult are found
// nowhere in the tree (LensHolder/LensInputConsumer look like the first two, but LensHolder is still out).
public class TypedConsumerCases {
    public final int kind = 2;

    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                kotlin.Pair transformPair = (kotlin.Pair) obj;
                Transformer4 transformer = (Transformer4) transformPair.getFirst();
                ThrowawayBase event = (ThrowawayBase) transformPair.getSecond();
                if (event instanceof RestoredResult) {
                    PersistenceTransformer target = (PersistenceTransformer) transformer;
                    Objects.requireNonNull(target);
                    RestoredResult restored = (RestoredResult) event;
                    new PersistenceForwarder(target).accept(new PersistenceResult(restored.id, restored.data));
                } else {
                    boolean skipped = event instanceof SkippedResult;
                }
                return;
        }
    }
}
