package com.belrorix.camerakit.internal;

/** An error reached a subscriber that was given no error callback. */
public final class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(Throwable e) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", e != null ? e : new NullPointerException());
    }
}
