/*
 * Merges the results of a set of suppliers into one Observable. Each supplier is wrapped in a
 * LensTaskCallable, run as a CallableObservable and switch-mapped with SwitchableFunction.KIND_28.
 * The resulting per-supplier streams are then flattened together.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import app.lens.tasks.LensTaskCallable;

import java.util.ArrayList;
import java.util.Set;

import app.lens2.CallableObservable;
import app.lens2.CollectionsKt;
import app.lens2.Functions;
import app.lens2.IoFunction;
import app.lens2.Observable;
import app.lens2.ResultSource;
import app.lens2.SourceObservable2;
import app.lens2.SwitchableFunction;
import app.lens2.ValueSupplier3;

/** combineStates, moved out of RxUtilsKt with its lines (it waits on LensTaskCallable and SwitchableFunction). */
public final class StateStreamsKt {
    public static final Observable<Object> combineStates(Set<? extends ValueSupplier3<? extends ResultSource>> set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // The list capacity is the set's size; 10 is only the fallback for inputs that are not
        // collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        for (ValueSupplier3<? extends ResultSource> supplier : set) {
            arrayList.add(new CallableObservable(new LensTaskCallable(supplier)).switchMap(SwitchableFunction.KIND_28));
        }
        // Flat-mapping with the identity function merges the inner streams, so items arrive as
        // they are produced, not in set order.
        return new SourceObservable2<>(arrayList).flatMap((IoFunction) Functions.IDENTITY);
    }
}
