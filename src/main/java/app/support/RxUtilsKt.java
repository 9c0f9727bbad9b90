/*
 * Static helpers centred on reactive streams: a global sink for errors that cannot be delivered,
 * fast paths that subscribe directly when a source is a Callable, and safe scheduler lookup.
 * Alongside them sit integer rounding math, Android trace sections, display, network and
 * string-parsing helpers. The only shared state is the volatile onErrorHandler, which
 * reportUndeliverable reads once per call. The subscribeCallable methods return true when they
 * have fully handled the subscription themselves and false when the caller must subscribe the
 * usual way.
 */
package app.support;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Trace;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.OnErrorNotImplementedException;
import com.belrorix.camerakit.internal.UndeliverableException;
import com.belrorix.camerakit.internal.NetworkType;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.r3_2;
import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.camerakit.internal.v_2;
import com.belrorix.camerakit.internal.CompositeException;


import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import common.ReactiveUtilsKt;

import app.lens2.FeatureFlags;
import app.lens2.UnitValue;
import app.lens2.ResultSource;
import app.lens2.ValueConsumer;
import app.lens2.Marker6;
import app.lens2.CallableObservable;
import app.lens2.CompletionObserver;
import app.lens2.Observable;
import app.lens2.LensSummary;
import app.lens2.ValueSupplier3;
import app.lens2.ViewEventStream;
import app.lens2.TypedMarker3;
import app.lens2.SourceObservable2;
import com.google.android.exoplayer2.util.Util;
import app.lens2.IoFunction;
import app.lens2.Completable;
import app.lens2.SingleObserverSubscriber;
import app.lens2.ScalarSubscription;
import app.lens2.ObservableBridge;
import app.lens2.Observable2;
import app.lens2.LensObserver2;
import app.lens2.Scheduler;
import app.lens2.ExceptionHelper;
import app.lens2.Subscribable2;
import app.lens2.Functions;
import app.lens2.Lens2;
import app.lens2.CollectionsKt;
import com.belrorix.camerakit.internal.CameraKitUtils;

public abstract class RxUtilsKt {
    /**
     * When null, reportUndeliverable prints errors and hands them to the current thread's
     * uncaught-exception handler; volatile so a handler set on one thread is seen by all others.
     */
    public static volatile ValueConsumer<? super Throwable> onErrorHandler;

    public static int divideRounded(int i10, int i11, RoundingMode mode) {
        Objects.requireNonNull(mode);
        if (i11 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so i12 is already the DOWN result and the remainder
        // i13 has the dividend's sign: -7 / 2 gives i12 = -3 and i13 = -1.
        int i12 = i10 / i11;
        int i13 = i10 - (i11 * i12);
        if (i13 == 0) {
            return i12;
        }
        // +1 or -1, the sign of the exact quotient
        int i14 = ((i10 ^ i11) >> 31) | 1;
        // z10 says whether to step one unit away from zero from the truncated quotient. For -7 / 2
        // (sign -1), FLOOR steps to -4 while DOWN and CEILING keep -3.
        boolean z10 = true;
        switch (mode) {
            // Exact divisions have already returned above, so UNNECESSARY always throws when it
            // gets here.
            case UNNECESSARY:
                if (i13 != 0) {
                    z10 = false;
                }
                if (!z10) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                z10 = false;
                break;
            case DOWN:
                z10 = false;
                break;
            case FLOOR:
                if (i14 < 0) {
                    break;
                }
                z10 = false;
                break;
            case UP:
                break;
            case CEILING:
                if (i14 > 0) {
                    break;
                }
                z10 = false;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int abs = Math.abs(i13);
                // abs2 compares the remainder with the distance to the next multiple: positive
                // means past halfway, zero exactly half. For 7 / 2, abs = 1 and abs2 = 0, so
                // HALF_UP and HALF_EVEN (3 is odd) give 4 and HALF_DOWN gives 3.
                int abs2 = abs - (Math.abs(i11) - abs);
                if (abs2 == 0) {
                    if (((i12 & 1) != 0) & (mode == RoundingMode.HALF_EVEN) || mode == RoundingMode.HALF_UP) {
                        break;
                    }
                } else if (abs2 > 0) {
                    break;
                }
                z10 = false;
                break;
            }
            default:
                throw new AssertionError();
        }
        return z10 ? i12 + i14 : i12;
    }

    public static int log2Rounded(int i10, RoundingMode mode) {
        if (!(i10 > 0)) {
            throw new IllegalArgumentException(("x (" + i10 + ") must be > 0").toString());
        }
        switch (mode) {
            case UNNECESSARY:
                // Only exact powers of two pass; x & (x - 1) clears the lowest set bit and leaves
                // zero just for them.
                if (!(i10 > 0 & (i10 - 1 & i10) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                // The ceiling of log2 is the bit length of x - 1: x = 5 gives 32 - 29 = 3, and x =
                // 4 gives 32 - 30 = 2.
                return 32 - Integer.numberOfLeadingZeros(i10 - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                // For x = 6 there are 29 leading zeros, so the floor is 2; the shifted threshold
                // is 5, and the sign bit of 5 - 6 adds one, giving 3.
                int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i10);
                // -1257966797 is 0xB504F333, sqrt(2) scaled to 32 bits: rounds up when the value lies above it
                return 31 - numberOfLeadingZeros + (((-1257966797 >>> numberOfLeadingZeros) - i10) >>> 31);
            }
            default:
                throw new AssertionError();
        }
        // DOWN, FLOOR and a passed UNNECESSARY check all end here with the index of the highest
        // set bit, which is the floor of log2.
        return 31 - Integer.numberOfLeadingZeros(i10);
    }

    public static final List filterByIds(List list, Set ids) {
        ArrayList arrayList = new ArrayList();
        // Keeps list order and keeps only elements whose group, cast to LensSummary, has an id in
        // the set; each element must be a Lens2 or the cast throws.
        for (Object obj : list) {
            if (ids.contains(((LensSummary) ((Lens2) obj).group).getId())) {
                arrayList.add(obj);
            }
        }
        // The second list is presized from the filtered count and receives each kept lens
        // converted to its info form.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Lens2 lens : (ArrayList<Lens2>) arrayList) {
            arrayList2.add(CameraKitUtils.toLensInfo(lens));
        }
        return arrayList2;
    }

    public static final Observable<UnitValue> clickEvents(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$clicks");
        return new ViewEventStream(view, 0);
    }

    public static Completable withLogType(Completable task, String str, String str2, int i10) {
        Intrinsics.checkNotNullParameter(r3_2.LOOKSERY, "logType");
        return task;
    }

    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            // A null result is thrown as NullPointerException inside the try, so it goes through
            // ExceptionHelper.wrapOrThrow like any exception from the callable.
            Object result = callable.call();
            Objects.requireNonNull(result, "Scheduler Callable result can't be null");
            return (Scheduler) result;
        } catch (Throwable th2) {
            throw ExceptionHelper.wrapOrThrow(th2);
        }
    }

    public static void endTrace() {
        // Trace sections need API level 18; below it both begin and end do nothing, so pairs stay
        // balanced.
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static void beginTrace(String str) {
        // Each beginTrace must be matched by endTrace on the same thread, as android.os.Trace
        // requires.
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(str);
        }
    }

    public static void reportUndeliverable(Throwable th2) {
        // Reading the field once into a local keeps the null check and the call on the same
        // handler even if another thread replaces it.
        ValueConsumer<? super Throwable> valueConsumer = onErrorHandler;
        // A null error becomes a NullPointerException so both the handler and the fallback always
        // receive a throwable.
        if (th2 == null) {
            th2 = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean z10 = th2 instanceof OnErrorNotImplementedException;
            // OnErrorNotImplementedException, MissingBackpressureException, CompositeException and the three standard exceptions pass as they are. Every other type
            // is wrapped in UndeliverableException.
            if (!z10 && !(th2 instanceof MissingBackpressureException) && !(th2 instanceof IllegalStateException) && !(th2 instanceof NullPointerException) && !(th2 instanceof IllegalArgumentException) && !(th2 instanceof CompositeException)) {
                th2 = new UndeliverableException(th2);
            }
        }
        // If the handler itself throws, that exception is printed and sent to the
        // uncaught-exception handler, then control falls through and the original error is
        // reported the same way.
        if (valueConsumer != null) {
            try {
                valueConsumer.accept(th2);
                return;
            } catch (Throwable th3) {
                th3.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th3);
            }
        }
        th2.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th2);
    }

    public static <T> boolean subscribeCallableCompletable(Object obj, IoFunction<? super T, ? extends Marker6> ioFunction, CompletionObserver completionObserver) {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        Marker6 marker6 = null;
        // Only Callable sources take this path; anything else returns false and the caller
        // subscribes normally.
        if (obj instanceof Callable) {
            try {
                Object call = ((Callable) obj).call();
                // A null value counts as an empty source: the mapper is skipped and the observer
                // gets only onSubscribe and onComplete.
                if (call != null) {
                    Object apply2 = ioFunction.apply2((T) call);
                    Objects.requireNonNull(apply2, "The mapper returned a null CompletableSource");
                    marker6 = (Marker6) apply2;
                }
            } catch (Throwable th2) {
                // The try covers the call, the mapper and the null check; if rethrowIfFatal
                // returns, the observer still receives onSubscribe before onError, keeping the
                // required signal order.
                ReactiveUtilsKt.rethrowIfFatal(th2);
                completionObserver.onSubscribe(emptyDisposable);
                completionObserver.onError(th2);
                return true;
            }
            if (marker6 == null) {
                completionObserver.onSubscribe(emptyDisposable);
                completionObserver.onComplete();
            } else {
                ((Completable) marker6).subscribe(completionObserver);
            }
            return true;
        }
        return false;
    }

    public static <T, R> boolean subscribeCallableMaybe(Object obj, IoFunction<? super T, ? extends TypedMarker3<? extends R>> ioFunction, LensObserver2<? super R> lensObserver2) {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        TypedMarker3 typedMarker3 = null;
        if (obj instanceof Callable) {
            try {
                Object call = ((Callable) obj).call();
                if (call != null) {
                    Object apply2 = ioFunction.apply2((T) call);
                    Objects.requireNonNull(apply2, "The mapper returned a null MaybeSource");
                    typedMarker3 = (TypedMarker3) apply2;
                }
            } catch (Throwable th2) {
                ReactiveUtilsKt.rethrowIfFatal(th2);
                lensObserver2.onSubscribe(emptyDisposable);
                lensObserver2.onError(th2);
                return true;
            }
            if (typedMarker3 == null) {
                lensObserver2.onSubscribe(emptyDisposable);
                lensObserver2.onComplete();
            } else {
                // Same flow as the Completable variant, except the mapped source must be an
                // Observable2 and the observer is first wrapped in a SingleObserverSubscriber.
                SingleObserverSubscriber singleObserverSubscriber = new SingleObserverSubscriber<>(lensObserver2, 1);
                ((Observable2) typedMarker3).subscribe(singleObserverSubscriber);
            }
            return true;
        }
        return false;
    }

    public static <T, R> boolean subscribeCallableObservable(Subscribable2<T> subscribable2, LensObserver2<? super R> lensObserver2, IoFunction<? super T, ? extends Subscribable2<? extends R>> ioFunction) {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        if (subscribable2 instanceof Callable) {
            Object call;
            try {
                // Here the outer call, the mapper and any inner call each have their own try, each
                // giving onSubscribe then onError on failure.
                call = ((Callable) subscribable2).call();
            } catch (Throwable th4) {
                ReactiveUtilsKt.rethrowIfFatal(th4);
                lensObserver2.onSubscribe(emptyDisposable);
                lensObserver2.onError(th4);
                return true;
            }
            if (call == null) {
                lensObserver2.onSubscribe(emptyDisposable);
                lensObserver2.onComplete();
                return true;
            }
            Subscribable2 subscribable22;
            try {
                Object apply2 = ioFunction.apply2((T) call);
                Objects.requireNonNull(apply2, "The mapper returned a null ObservableSource");
                subscribable22 = (Subscribable2) apply2;
            } catch (Throwable th2) {
                ReactiveUtilsKt.rethrowIfFatal(th2);
                lensObserver2.onSubscribe(emptyDisposable);
                lensObserver2.onError(th2);
                return true;
            }
            // A mapped source that is itself a Callable is read at once: null completes the
            // observer with no items; otherwise a ScalarSubscription is given to the observer
            // first and then run to emit the one value.
            if (subscribable22 instanceof Callable) {
                Object call2;
                try {
                    call2 = ((Callable) subscribable22).call();
                } catch (Throwable th3) {
                    ReactiveUtilsKt.rethrowIfFatal(th3);
                    lensObserver2.onSubscribe(emptyDisposable);
                    lensObserver2.onError(th3);
                    return true;
                }
                if (call2 == null) {
                    lensObserver2.onSubscribe(emptyDisposable);
                    lensObserver2.onComplete();
                    return true;
                }
                ScalarSubscription scalarSubscription = new ScalarSubscription(lensObserver2, call2);
                lensObserver2.onSubscribe(scalarSubscription);
                scalarSubscription.run();
            } else {
                subscribable22.subscribe(lensObserver2);
            }
            return true;
        }
        return false;
    }

    public static final int rotationToDegrees(Display display) {
        int degrees;
        Intrinsics.checkNotNullParameter(display, "<this>");
        int rotation = display.getRotation();
        // Rotation constants 0 to 3 are quarter turns mapped to 0, 90, 180 and 270 degrees; any
        // other value throws.
        if (rotation == 0) {
            degrees = 0;
        } else if (rotation == 1) {
            degrees = 90;
        } else if (rotation == 2) {
            degrees = 180;
        } else if (rotation == 3) {
            degrees = 270;
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected Surface rotation: ", Integer.valueOf(display.getRotation())));
        }
        return degrees;
    }

    public static final Display getWindowDisplay(Context context) {
        WindowManager windowManager;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A missing service or one that is not a WindowManager yields null, so callers must handle
        // a null Display.
        Object systemService = context.getSystemService("window");
        if (systemService instanceof WindowManager) {
            windowManager = (WindowManager) systemService;
        } else {
            windowManager = null;
        }
        if (windowManager != null) {
            return windowManager.getDefaultDisplay();
        }
        return null;
    }

    public static final String networkTypeName(NetworkType networkType) {
        Intrinsics.checkNotNullParameter(networkType, "<this>");
        // This depends on the declaration order of j6_2: 0 is mobile, 1 is wifi, and 2 and 3 are
        // unknown. Any further constant throws NoWhenBranchMatchedException.
        int ordinal = networkType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return "unknown";
            }
            return "wifi";
        }
        return "mobile";
    }

    public static final String extractHexId(String str) {
        int length;
        // Takes the first "0x" and the eight characters after it, ten in all: "id 0x1a2b3c4d!"
        // gives "0x1a2b3c4d". Fewer than eight following characters, or no prefix at all, gives
        // null; the characters are not checked to be hex digits.
        int P = StringsKt.indexOf(str, "0x", 0, false);
        String str2 = null;
        if (P >= 0 && (length = P + 10) <= str.length()) {
            str2 = str.substring(P, length);
            Intrinsics.checkNotNullExpressionValue(str2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return str2;
    }

    public static final String joinKeys(String str, String str2) {
        boolean z10;
        // A null, empty or whitespace-only prefix is dropped: ("  ", "k") gives "k" while ("a",
        // "k") gives "a#k". str2 is not checked, so a null turns into the text "null" when joined.
        if (str != null && !StringsKt.isBlank(str)) {
            z10 = false;
        } else {
            z10 = true;
        }
        if (!z10) {
            return str + "#" + str2;
        }
        return str2;
    }

    public static final <R> Observable<R> valueOrNull(ObservableBridge<Object, R> observableBridge) {
        Intrinsics.checkNotNullParameter(observableBridge, "<this>");
        return observableBridge.singleResult(null);
    }

    public static boolean isDisabled(LensSummary lensSummary) {
        return false;
    }

    public static boolean sameDimensions(FeatureFlags featureFlags, FeatureFlags featureFlags2) {
        // Only state, readiness and closed flags are compared; a null second argument fails this
        // check, and a null first argument throws at its first getter.
        Intrinsics.checkNotNullParameter(featureFlags2, "other");
        if (featureFlags.getState() == featureFlags2.getState() && featureFlags.isReady() == featureFlags2.isReady() && featureFlags.isClosed() == featureFlags2.isClosed()) {
            return true;
        }
        return false;
    }

    public static final String extractOmxName(String str) {
        int length;
        // Lower-casing with Locale.US makes the search independent of the device locale, and the
        // returned name is always lower case.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        int P = StringsKt.indexOf(lowerCase, "omx", 0, false);
        if (P < 0) {
            return null;
        }
        // The end is the first apostrophe after omx, else the first comma; with neither, the last
        // character is dropped. "OMX.foo.bar'" gives "omx.foo.bar", and input without omx gives
        // null.
        int P2 = StringsKt.indexOf(lowerCase, "'", P, false);
        if (P2 < 0) {
            P2 = StringsKt.indexOf(lowerCase, ",", P, false);
        }
        if (P2 < 0) {
            length = lowerCase.length() - 1;
        } else {
            length = P2;
        }
        String substring = lowerCase.substring(P, length);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    public static String nameOf(LensSummary lensSummary) {
        return lensSummary.getId();
    }
}
