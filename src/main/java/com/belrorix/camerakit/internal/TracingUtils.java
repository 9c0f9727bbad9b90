/*
 * Tracing hooks for reactive types: every method null-checks its receiver and tag through Kotlin
 * Intrinsics and returns the receiver unchanged, so calls can be chained without altering the
 * stream. The bodies add no operators and use the tag only in its null check; each method carries
 * @TraceMethod.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.tracing.annotation.TraceMethod;

import app.lens2.Completable;
import app.lens2.Flowable;
import app.lens2.Observable;
import app.lens2.Observable2;

/**
 * Holds only static members.
 */
public abstract class TracingUtils {
    @TraceMethod
    public static final <T> Observable<T> traceObservable(Observable<T> flowable, String tag) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return flowable;
    }

    @TraceMethod
    public static final <T> Flowable<T> traceFlowable(Flowable<T> flowable, String tag) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return flowable;
    }

    @TraceMethod
    public static final <T> Observable2<T> traceMaybe(Observable2<T> maybe, String tag) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return maybe;
    }

    @TraceMethod
    public static final <T> Observable<T> traceSingle(Observable<T> observableType, String tag) {
        Intrinsics.checkNotNullParameter(observableType, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return observableType;
    }

    @TraceMethod
    public static final Completable traceCompletable(Completable completable, String tag) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return completable;
    }

    @TraceMethod
    public static final <T> Observable<T> traceObservableAlt(Observable<T> item, String tag) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return item;
    }

    @TraceMethod
    public static final <T> Observable<T> traceSingleAlt(Observable<T> observableType, String tag) {
        Intrinsics.checkNotNullParameter(observableType, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return observableType;
    }

    @TraceMethod
    public static final <T> Observable<T> traceObservableLegacy(Observable<T> flowable, String tag) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return flowable;
    }

    @TraceMethod
    public static final <T> Observable<T> traceSingleLegacy(Observable<T> observableType, String tag) {
        Intrinsics.checkNotNullParameter(observableType, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return observableType;
    }
}
