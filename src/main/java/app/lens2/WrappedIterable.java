/*
 * Iterates the inherited listeners collection by handing out its own iterator.
 */
package app.lens2;

import java.util.Iterator;

public class WrappedIterable<T> extends ListenerSet<T> {
    @Override
    public Iterator<T> iterator() {
        return this.listeners.iterator();
    }
}
