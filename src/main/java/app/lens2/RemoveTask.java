package app.lens2;

import unnamed.LinkClickListener;
import unnamed.LongClickListener;

public final class RemoveTask implements Action {
    public final int kind;
    public final Object owner;
    public final LensMenu item;

    // The other kinds' constructors (1-10, 12-16, 18, 19 and 21-29) were moved to RemoveTaskCases.java.

    public RemoveTask(ListenerSet listenerSet, LensMenu item) {
        this.kind = 0;
        this.owner = listenerSet;
        this.item = item;
    }

    public RemoveTask(ListenerSet listenerSet, LensMenu item, LinkClickListener linkClickListener) {
        this.kind = 17;
        this.owner = listenerSet;
        this.item = item;
    }

    public RemoveTask(ListenerSet listenerSet, LensMenu item, LongClickListener longClickListener) {
        this.kind = 20;
        this.owner = listenerSet;
        this.item = item;
    }

    public RemoveTask(ListenerRegistry listenerRegistry, LensMenu item) {
        this.kind = 11;
        this.owner = listenerRegistry;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ListenerSet) this.owner).listeners.remove(this.item);
                return;
            case 11:
                ((ListenerRegistry) this.owner).listeners.remove(this.item);
                return;
            case 17:
                ((ListenerSet) this.owner).listeners.remove(this.item);
                return;
            case 20:
                ((ListenerSet) this.owner).listeners.remove(this.item);
                return;
            default:
                // Kinds 1-10, 12-16, 18, 19 and 21-28, and kind 29 (this default branch) were moved with their lines
                // to RemoveTaskCases.java.
                throw new IllegalStateException("RemoveTask kind " + this.kind);
        }
    }
}
