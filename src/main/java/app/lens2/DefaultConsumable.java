/*
 * Holds a value, a collection of consumers and an initially empty history list. consume wraps a
 * DispatchTask3, built from this instance and the argument, in a RunnableObservable2 created with
 * 1. toString shows only the value.
 */
package app.lens2;

import app.support.DnMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DefaultConsumable<T> implements Callback6<T> {
    public final T value;
    public final Collection<Callback6<T>> consumers;
    public final List<String> history;

    public DefaultConsumable(final T value, final Collection<Callback6<T>> consumers) {
        this.value = value;
        this.consumers = consumers;
        this.history = new ArrayList<String>();
    }

    public Completable consume(final Object o) {
        final DispatchTask3 consumeTask = new DispatchTask3(this, o);
        return new RunnableObservable2(consumeTask, 1);
    }

    @Override
    public String toString() {
        return DnMessages.appendAndClose(DnMessages.builder("DefaultConsumable(value="), this.value, ')');
    }
}
