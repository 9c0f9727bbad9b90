package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

/** A link of ReplayBuffer3's list: one value or terminal signal and the link after it. */
public final class ReplayNode extends AtomicReference<ReplayNode> {
    public final Object value;

    public ReplayNode(Object value) {
        this.value = value;
    }
}
