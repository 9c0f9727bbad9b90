package app.lens2;

// Moved out of RemoveTask.java (stays on build/excluded.txt): its kinds 1-10, 12-16, 18, 19 and 21-28 and kind 29
// (the default branch) with their constructors, run()'s cases for them and the import only they use (TouchListener).
// Each removes the item from the listeners of an owner that is out of the build or found nowhere: Logger2 (kinds 1, 3,
// 5-10, 12, 13, 16, 18, 19, 21, 23, 27-29; found nowhere, not the SDK logger CameraLogger), ListenerHolder (kinds 2,
// 4, 14, 25, 26) and ListenerStore (22), both found nowhere, TrackingCallback (15) and AudioEffectProcessor (24), both
// still out; TouchListener (a constructor-telling marker) is found nowhere too.
// Item is LensMenu here as in the hub (what LensMenuFactory.create makes; MultiTypeProcessor.kt and AdapterCases pass it).
// Kinds 0, 11, 17 and 20 (ListenerSet, ListenerRegistry) stay in RemoveTask.java.
// The original class header is kept below as it was.

import unnamed.LinkClickListener;
import unnamed.LongClickListener;
import unnamed.TouchListener;

public final class RemoveTask implements Action {
    public final int kind;
    public final Object owner;
    public final LensMenu item;

    public RemoveTask(Logger2 logger, LensMenu item) {
        this.kind = 1;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener) {
        this.kind = 3;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, LinkClickListener linkClickListener2) {
        this.kind = 7;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, LinkClickListener linkClickListener2, LinkClickListener linkClickListener3) {
        this.kind = 21;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, LinkClickListener linkClickListener2, LongClickListener longClickListener) {
        this.kind = 23;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, LinkClickListener linkClickListener2, TouchListener touchListener) {
        this.kind = 27;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, LongClickListener longClickListener) {
        this.kind = 8;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, LongClickListener longClickListener, LinkClickListener linkClickListener2) {
        this.kind = 28;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, LongClickListener longClickListener, LongClickListener longClickListener2) {
        this.kind = 29;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LinkClickListener linkClickListener, TouchListener touchListener) {
        this.kind = 9;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LongClickListener longClickListener) {
        this.kind = 5;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LongClickListener longClickListener, LinkClickListener linkClickListener) {
        this.kind = 10;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LongClickListener longClickListener, LongClickListener longClickListener2) {
        this.kind = 12;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, LongClickListener longClickListener, TouchListener touchListener) {
        this.kind = 13;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, TouchListener touchListener) {
        this.kind = 6;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, TouchListener touchListener, LinkClickListener linkClickListener) {
        this.kind = 16;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, TouchListener touchListener, LongClickListener longClickListener) {
        this.kind = 18;
        this.owner = logger;
        this.item = item;
    }

    public RemoveTask(Logger2 logger, LensMenu item, TouchListener touchListener, TouchListener touchListener2) {
        this.kind = 19;
        this.owner = logger;
        this.item = item;
    }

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

    public RemoveTask(AudioEffectProcessor audioEffectProcessor, LensMenu item) {
        this.kind = 24;
        this.owner = audioEffectProcessor;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 2:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 3:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 4:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 5:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 6:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 7:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 8:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 9:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 10:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 12:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 13:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 14:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 15:
                ((TrackingCallback) this.owner).listeners.remove(this.item);
                return;
            case 16:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 18:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 19:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 21:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 22:
                ((ListenerStore) this.owner).listeners.remove(this.item);
                return;
            case 23:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 24:
                ((AudioEffectProcessor) this.owner).listeners.remove(this.item);
                return;
            case 25:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 26:
                ((ListenerHolder) this.owner).listeners.remove(this.item);
                return;
            case 27:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 28:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            default:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
        }
    }
}
