/*
 * Builds observables that combine the latest values of two or three sources into a Pair or Triple,
 * each through a shared combiner singleton. A single object is created in the static block. Its
 * constructor stores itself in the mutable instance field, which the block then copies into the
 * final INSTANCE.
 */
package app.lens2;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class CombineLatestFactory {
    public static CombineLatestFactory instance = null;
    public static final CombineLatestFactory INSTANCE;

    public CombineLatestFactory() {
        // Storing itself here lets the static block read the new object back; constructing another
        // later overwrites instance but leaves INSTANCE unchanged.
        instance = this;
    }

    public final <T1, T2> Observable<Pair<T1, T2>> combineLatestWithDefault(Observable<T1> source1, Observable<T2> source2) {
        PairCombiner refCache = PairCombiner.INSTANCE;
        return Observable.combineLatest(source1, source2, refCache);
    }

    public final <T1, T2, T3> Observable<Triple<T1, T2, T3>> combineTriple(Observable<T1> source1, Observable<T2> source2, Observable<T3> source3) {
        // Each source is null-checked before any combined observable is built, so a null argument
        // throws immediately.
        Intrinsics.checkNotNullParameter(source1, "source1");
        Intrinsics.checkNotNullParameter(source2, "source2");
        Intrinsics.checkNotNullParameter(source3, "source3");
        TripleCombiner refCache = TripleCombiner.INSTANCE;
        return Observable.E(source1, source2, source3, refCache);
    }

    public final <T1, T2> Observable<Pair<T1, T2>> combinePair(Observable<T1> source1, Observable<T2> source2) {
        Intrinsics.checkNotNullParameter(source1, "source1");
        Intrinsics.checkNotNullParameter(source2, "source2");
        PairFactory refCache = PairFactory.INSTANCE;
        return Observable.combineLatest(source1, source2, refCache);
    }

    static {
        new CombineLatestFactory();
        INSTANCE = instance;
    }
}
