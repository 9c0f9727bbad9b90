package exceptions;

import common.ReactiveUtilsKt;

/**
 * Errors that no stream may swallow: the operators rethrow them instead of delivering them.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable th) {
        ReactiveUtilsKt.rethrowIfFatal(th);
    }
}
