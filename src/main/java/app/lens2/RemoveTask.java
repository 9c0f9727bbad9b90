/*
 * An Action that removes one LensMenu item from the listeners collection of an owner object. Each
 * constructor stores the owner, the item and a fixed kind number picked by its parameter list.
 * run() uses that kind only to decide whether to cast the owner to ListenerSet, Logger2,
 * ListenerRegistry or AudioEffectProcessor before removing. The fields are final, so a task always
 * acts on the owner and item it was built with.
 */
package app.lens2;

import unnamed.LinkClickListener;
import unnamed.LongClickListener;
import unnamed.TouchListener;

public final class RemoveTask implements Action {
    /**
     * Several kinds share the same cast; kinds 1, 3 and 5, for example, all reach Logger2. run()
     * uses the kind for nothing but choosing the cast.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the four owner types. The kind alone decides
     * how run() casts it.
     */
    public final Object owner;
    /**
     * Each run() call makes one remove call with this item, whatever the owner's collection holds
     * at that moment.
     */
    public final LensMenu item;

    // The other kinds' constructors (2, 4, 14, 15, 22, 25 and 26) were moved to RemoveTaskCases.java; their
    // run() cases went with them.

    public RemoveTask(ListenerSet listenerSet, LensMenu item) {
        // The ListenerSet overloads use kinds 0, 17 and 20, and all three remove from
        // ListenerSet.listeners.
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

    /**
     * Kind 24 is the only overload with an AudioEffectProcessor owner.
     */
    public RemoveTask(AudioEffectProcessor audioEffectProcessor, LensMenu item) {
        this.kind = 24;
        this.owner = audioEffectProcessor;
        this.item = item;
    }

    /**
     * Logger2 overloads cover most kinds, and their trailing parameters count by both type and
     * order. For example, (LinkClick, LongClick) gives kind 8, while (LongClick, LinkClick) gives
     * kind 10.
     */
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

    /**
     * Kind 29 has no case of its own in run() and is handled by the default branch, which also
     * casts to Logger2.
     */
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

    /**
     * Kind 11 is the only overload with a ListenerRegistry owner.
     */
    public RemoveTask(ListenerRegistry listenerRegistry, LensMenu item) {
        this.kind = 11;
        this.owner = listenerRegistry;
        this.item = item;
    }

    /**
     * Removes item from the owner's listeners. It returns nothing and does not check whether the
     * item was present.
     */
    @Override
    public final void run() {
        // The cases differ only in the cast, and the switch exists just to pick the owner's type.
        switch (this.kind) {
            case 0:
                ((ListenerSet) this.owner).listeners.remove(this.item);
                return;
            case 1:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 3:
                ((Logger2) this.owner).listeners.remove(this.item);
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
            case 11:
                ((ListenerRegistry) this.owner).listeners.remove(this.item);
                return;
            case 12:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 13:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 16:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 17:
                ((ListenerSet) this.owner).listeners.remove(this.item);
                return;
            case 18:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 19:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 20:
                ((ListenerSet) this.owner).listeners.remove(this.item);
                return;
            case 21:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 23:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 24:
                ((AudioEffectProcessor) this.owner).listeners.remove(this.item);
                return;
            case 27:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            case 28:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
            // Any kind without its own case, including 29, is assumed to have a Logger2 owner. Any
            // other owner type fails here with ClassCastException.
            default:
                ((Logger2) this.owner).listeners.remove(this.item);
                return;
        }
    }
}
