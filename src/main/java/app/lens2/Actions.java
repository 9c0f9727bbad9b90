package app.lens2;

import kotlin.Pair;

// Missing from the first commit: LensStreamPipeline subscribes its (carousel state, view) pairs with
// Actions.NO_OP. As in the tree's other state/view bindings (PairDispatcher, ConsumerAdapter7), each
// pair's state is handed to its view; the name is the first commit's.
public final class Actions {
    public static final ValueConsumer<Pair<BaseHandle, LensEventSource>> NO_OP =
            pair -> pair.getSecond().accept(pair.getFirst());

    private Actions() {
    }
}
