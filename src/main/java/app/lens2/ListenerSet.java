/*
 * Holds listeners in a volatile CopyOnWriteArraySet that is created under this object's lock;
 * subclasses provide iteration.
 */
package app.lens2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerSet<T> implements Iterable {
    public volatile Set<T> listeners;

    public ListenerSet() {
        synchronized (this) {
            this.listeners = new CopyOnWriteArraySet<>();
        }
    }
}
