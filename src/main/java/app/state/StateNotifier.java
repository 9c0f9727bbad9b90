/*
 * Keeps a volatile connectivity state and a listener container whose type depends on the
 * constructor. setState needs the ArrayList form: it ignores unchanged values and any change once
 * SHUTDOWN is reached, stores the new state, and replaces the listener list before walking the old
 * one.
 */
package app.state;

import io.grpc.ConnectivityState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import dispatch.SharedUtils;

import lens.StateListener;

import unnamed.LinkClickListener;

public final class StateNotifier {
    public Object listeners;
    public volatile Object state;

    public StateNotifier(int size) {
        super();
        this.listeners = new Object[size];
    }

    /**
     * Mode 1 creates an ArrayList and starts in IDLE; any other mode creates a CopyOnWriteArraySet
     * and leaves the state null.
     */
    public StateNotifier(int mode, LinkClickListener linkClickListener) {
        switch (mode) {
            default: {
                this.listeners = new CopyOnWriteArraySet<>();
                break;
            }
            case 1: {
                this.listeners = new ArrayList<>();
                this.state = ConnectivityState.IDLE;
            }
        }
    }

    public void setState(ConnectivityState newState) {
        SharedUtils.requireNonNull(newState, "newState");
        if ((ConnectivityState) this.state == newState) return;
        // SHUTDOWN is terminal: no later value replaces it.
        if ((ConnectivityState) this.state == ConnectivityState.SHUTDOWN) {
            return;
        }
        this.state = newState;
        if (((ArrayList) this.listeners).isEmpty()) {
            return;
        }
        // The list is swapped out first, so listeners added while the old list is being processed
        // go into the new list.
        ArrayList pending = (ArrayList) this.listeners;
        this.listeners = new ArrayList<>();
        Iterator iterator = pending.iterator();
        if (iterator.hasNext()) {
            StateListener listener = (StateListener) iterator.next();
            throw null;
        }
    }
}
