package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {

    /**
     * Takes the error and leaves x54.a; later calls return x54.a.
     */
    public Throwable takeError() {
        Throwable terminalException = x54.a;
        Throwable e = get();
        if (e != terminalException) {
            e = getAndSet(terminalException);
        }
        return e;
    }
}
