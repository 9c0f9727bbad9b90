package app.lens2;

// Moved out of RemoveTask.java (stays on build/excluded.txt): its kinds 2, 4, 14, 15, 22, 25 and 26 with their
// constructors and run()'s cases for them. Each removes the item from the listeners of an owner that is out of the
// build or found nowhere: ListenerHolder (kinds 2, 4, 14, 25, 26) and ListenerStore (22), both found nowhere,
// TrackingCallback (15), still out (AudioEffectProcessor's kind 24 went back).
// Item is LensMenu here as in the hub (what LensMenuFactory.create makes; MultiTypeProcessor.kt and AdapterCases pass it).
// Kinds 0, 11, 17, 20 (ListenerSet, ListenerRegistry) and, the Logger2 kinds 1, 3, 5-10, 12, 13,
// 16, 18, 19, 21, 23, 27, 28 and 29 (the default branch) stay in RemoveTask.java.
// The original class header is kept below as it was.

import unnamed.LinkClickListener;
import unnamed.LongClickListener;
import unnamed.TouchListener;

public final class RemoveTask implements Action {
    public final int kind;
    public final Object owner;
    public final LensMenu item;

    public RemoveTask(TrackingCallback trackingCallback, LensMenu item) {
        this.kind = 15;
        this.owner = trackingCallback;
        this.item = item;
    }

    public RemoveTask(ListenerHolder listenerHolder, LensMenu item) {
        this.kind = 2;
        this.owner = listenerHolder;
        this.item = item;
    }

    public RemoveTask(ListenerHolder listenerHolder, LensMenu item, LinkClickListener linkClickListener) {
        this.kind = 4;
        this.owner = listenerHolder;
        this.item = item;
    }

    public RemoveTask(ListenerHolder listenerHolder, LensMenu item, LinkClickListener linkClickListener, LinkClickListener linkClickListener2) {
        this.kind = 26;
        this.owner = listenerHolder;
        this.item = item;
    }

    public RemoveTask(ListenerHolder listenerHolder, LensMenu item, LongClickListener longClickListener) {
        this.kind = 14;
        this.owner = listenerHolder;
        this.item = item;
    }

    public RemoveTask(ListenerHolder listenerHolder, LensMenu item, TouchListener touchListener) {
        this.kind = 25;
        this.owner = listenerHolder;
        this.item = item;
    }

    public RemoveTask(ListenerStore listenerStore, LensMenu item) {
        this.kind = 22;
        this.owner = listenerStore;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 4:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 14:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 15:
                ((TrackingCallback) this.owner).listeners.remove(this.item);
                return;
            case 22:
                ((ListenerStore) this.owner).listeners.remove(this.item);
                return;
            case 25:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 26:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
        }
    }
}
