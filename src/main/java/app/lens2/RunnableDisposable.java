/*
 * Disposable that holds a Runnable. release casts the value it receives to Runnable and runs it,
 * so the held value must be a Runnable. toString reports the disposed flag and then the held value
 * from get.
 */
package app.lens2;

import app.support.DnMessages;

public final class RunnableDisposable extends DisposableReference {
    public RunnableDisposable(Runnable decoratedRunnable) {
        super(decoratedRunnable);
    }

    @Override // app.lens2.DisposableReference
    public void release(Object value) {
        ((Runnable) value).run();
    }

    @Override
    public String toString() {
        // Uses the inherited isDisposed and get, so the output reflects the superclass state at
        // the time of the call.
        StringBuilder append = DnMessages.newStringBuilder("RunnableDisposable(disposed=").append(isDisposed());
        append.append(", ");
        append.append((Object) get());
        append.append(")");
        return append.toString();
    }
}
