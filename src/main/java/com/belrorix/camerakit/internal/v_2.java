package com.belrorix.camerakit.internal;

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

    /*
     * Half-serialized signals (the form of CameraKitUtils.emitValue, emitValueTo and their error and
     * completion partners, under the names MergeSubscriber, ReactiveSubscriber and
     * WithOtherObserver call): wip is 0 while idle; a value arriving while another signal is in
     * progress is dropped; a terminal signal is delivered by the caller that raises wip from 0, or
     * by the onNext still running when it finishes.
     */

    /** Serialized onNext to a Subscriber2. */
    public static <T> void n(app.lens2.Subscriber2<? super T> subscriber, T value, java.util.concurrent.atomic.AtomicInteger wip, app.lens2.ErrorHolder error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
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

    /** Serialized onError to a Subscriber2; an error that cannot be kept goes to RxJavaPlugins. */
    public static void o(app.lens2.Subscriber2<?> subscriber, Throwable throwable, java.util.concurrent.atomic.AtomicInteger wip, app.lens2.ErrorHolder error) {
        if (app.lens2.ExceptionHelper.addThrowable(error, throwable)) {
            if (wip.getAndIncrement() == 0) {
                subscriber.onError(error.takeError());
            }
        } else {
            plugins.RxJavaPlugins.onError(throwable);
        }
    }

    /** Serialized onComplete to a Subscriber2 (onError if an error was kept). */
    public static void p(app.lens2.Subscriber2<?> subscriber, java.util.concurrent.atomic.AtomicInteger wip, app.lens2.ErrorHolder error) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable = error.takeError();
            if (throwable != null) {
                subscriber.onError(throwable);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /** Serialized onNext to a LensObserver2. */
    public static <T> void s(app.lens2.LensObserver2<? super T> observer, T value, java.util.concurrent.atomic.AtomicInteger wip, app.lens2.ErrorHolder error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            if (wip.decrementAndGet() != 0) {
                Throwable throwable = error.takeError();
                if (throwable != null) {
                    observer.onError(throwable);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /** Serialized onError to a LensObserver2; an error that cannot be kept goes to RxJavaPlugins. */
    public static void t(app.lens2.LensObserver2<?> observer, Throwable throwable, java.util.concurrent.atomic.AtomicInteger wip, app.lens2.ErrorHolder error) {
        if (app.lens2.ExceptionHelper.addThrowable(error, throwable)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(error.takeError());
            }
        } else {
            plugins.RxJavaPlugins.onError(throwable);
        }
    }

    /** Serialized onComplete to a LensObserver2 (onError if an error was kept). */
    public static void u(app.lens2.LensObserver2<?> observer, java.util.concurrent.atomic.AtomicInteger wip, app.lens2.ErrorHolder error) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable = error.takeError();
            if (throwable != null) {
                observer.onError(throwable);
            } else {
                observer.onComplete();
            }
        }
    }
}
