package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {

    /**
     * Takes the error and leaves ExceptionHelper.TERMINATED; later calls return ExceptionHelper.TERMINATED.
     */
    public Throwable takeError() {
        Throwable terminalException = ExceptionHelper.TERMINATED;
        Throwable e = get();
        if (e != terminalException) {
            e = getAndSet(terminalException);
        }
        return e;
    }
}
