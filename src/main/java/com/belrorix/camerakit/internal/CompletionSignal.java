package com.belrorix.camerakit.internal;

import app.lens2.ErrorNotification;
import app.lens2.LensObserver2;
import app.lens2.Subscriber2;

/**
 * The completion signal kept in signal queues beside values and {@link ErrorNotification}s, and
 * the replay of a queued signal to an observer.
 */
public enum CompletionSignal {
    COMPLETE;

    public static boolean isComplete(Object signal) {
        return signal == COMPLETE;
    }

    /** Hands the signal on; true when it ended the stream (completion or error). */
    @SuppressWarnings("unchecked")
    public static <T> boolean dispatch(Object signal, LensObserver2<? super T> observer) {
        if (signal == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (signal instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) signal).error);
            return true;
        }
        observer.onNext((T) signal);
        return false;
    }

    /** The same for a flow subscriber. */
    @SuppressWarnings("unchecked")
    public static <T> boolean acceptObserver(Object signal, Subscriber2<? super T> subscriber) {
        if (signal == COMPLETE) {
            subscriber.onComplete();
            return true;
        }
        if (signal instanceof ErrorNotification) {
            subscriber.onError(((ErrorNotification) signal).error);
            return true;
        }
        subscriber.onNext3((T) signal);
        return false;
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
