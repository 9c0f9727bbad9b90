package com.belrorix.camerakit.internal;

import app.lens2.ErrorHolder;
import app.lens2.ExceptionHelper;
import app.lens2.LensObserver2;
import app.lens2.Subscriber2;
import java.util.concurrent.atomic.AtomicInteger;
import plugins.RxJavaPlugins;

/**
 * Precondition checks of the media readers.
 */
public final class v_2 {
    private v_2() {
    }

    /** Checks an argument: throws {@link IllegalArgumentException} when it is false. */
    public static void v(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks a state: throws {@link IllegalStateException} when it is false. */
    public static void H(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks a state: throws {@link IllegalStateException} with the message when it is false. */
    public static void I(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Checks an argument: throws {@link IllegalArgumentException} with the message when it is false. */
    public static void w(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** Checks that index lies in [start, end) and returns it; else throws {@link IndexOutOfBoundsException}. */
    public static int c(int index, int start, int end) {
        if (index >= start && index < end) {
            return index;
        }
        throw new IndexOutOfBoundsException();
    }

    /** Whether the uri's scheme (the text before its first ':') is exactly the given one. */
    public static boolean x(String uri, String scheme) {
        int colon = uri.indexOf(':');
        return colon == scheme.length() && uri.startsWith(scheme);
    }

    /** The smallest power of two not below value: the capacity of the reactive ring queues. */
    public static int a(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /** Set.hashCode: sum of the element hashes, null counted as 0 (Guava's Sets.hashCodeImpl); ImmutableSetBase.hashCode uses it. */
    public static int e(java.util.Set<?> set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }


    /*
     * Half-serialized signals, moved here from CameraKitUtils (which does not compile yet) for
     * MergeSubscriber, ReactiveSubscriber, WithOtherObserver and ConcatSubscriber.
     */
    /**
     * Serialized onNext, where wip is 0 while idle. A value that arrives while another signal is
     * in progress is dropped. If a terminal signal raised wip during onNext, the decrement leaves
     * it non-zero, and this thread then delivers onError or onComplete for it.
     */
    public static <T> void emitValueTo(LensObserver2<? super T> observer, T value, AtomicInteger wip, ErrorHolder error) {
        if (wip.get() != 0) {
            return;
        } else if (wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable err = error.takeError();
                if (err != null) {
                    observer.onError(err);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * Only the caller that raises wip from 0 delivers the error; an onNext still running delivers
     * it after its decrement. When ExceptionHelper.addThrowable returns false, the throwable goes to RxJavaPlugins.onError
     * instead.
     */
    public static void signalErrorObserver(
            LensObserver2<?> observer,
            Throwable throwable,
            AtomicInteger wip,
            ErrorHolder error
    ) {
        if (ExceptionHelper.addThrowable(error, throwable)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.takeError());
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    /**
     * Only the caller that raises wip from 0 delivers the terminal signal; an onNext still running
     * delivers it when it finishes.
     */
    public static void emitTerminalObserver(
            LensObserver2<?> observer,
            AtomicInteger wip, ErrorHolder error
    ) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable = error.takeError();
            if (throwable != null) {
                observer.onError(throwable);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Subscriber form of emitTerminalObserver, following the same wip rules.
     */
    public static void emitTerminal(Subscriber2<?> subscriber, AtomicInteger wip, ErrorHolder error) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable;
            if ((throwable = error.takeError()) != null) {
                subscriber.onError(throwable);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /**
     * Subscriber form of signalErrorObserver, following the same wip rules.
     */
    public static void signalErrorSingle(
            Subscriber2<?> subscriber,
            Throwable throwable,
            AtomicInteger wip,
            ErrorHolder error
    ) {
        if (ExceptionHelper.addThrowable(error, throwable)) {
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(error.takeError());
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    /**
     * Subscriber form of emitValueTo: values that arrive while wip is non-zero are dropped.
     */
    public static <T> void emitValue(Subscriber2<? super T> subscriber, T value, AtomicInteger wip, ErrorHolder error) {
        if (wip.get() != 0) {
            return;
        } else if (wip.compareAndSet(0, 1)) {
            subscriber.onNext3(value);
            if (wip.decrementAndGet() != 0) {
                Throwable throwable = error.takeError();
                if (throwable != null) {
                    subscriber.onError(throwable);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }
}
