package app.lens2;

public final class CombineLatestFactory {
    public static CombineLatestFactory instance = null;

    public CombineLatestFactory() {
        instance = this;
    }

    public final <T1, T2> EventStream<Pair2<T1, T2>> combineLatestWithDefault(EventStream<T1> source1, EventStream<T2> source2) {
        PairCombiner refCache = PairCombiner.INSTANCE;
        return EventStream.combineLatest(new MediaRecorderOutput<>(refCache), false, StreamConfig.bufferSize, source1, source2);
    }

    public final <T1, T2, T3> EventStream<Triplet<T1, T2, T3>> combineTriple(EventStream<T1> source1, EventStream<T2> source2, EventStream<T3> source3) {
        NullChecks.checkArgument(source1, "source1");
        NullChecks.checkArgument(source2, "source2");
        NullChecks.checkArgument(source3, "source3");
        TripleCombiner refCache = TripleCombiner.INSTANCE;
        return EventStream.combineLatest3(source1, source2, source3, refCache);
    }

    public final <T1, T2> EventStream<Pair2<T1, T2>> combinePair(EventStream<T1> source1, EventStream<T2> source2) {
        NullChecks.checkArgument(source1, "source1");
        NullChecks.checkArgument(source2, "source2");
        PairFactory refCache = PairFactory.INSTANCE;
        return EventStream.combineLatest2(source1, source2, refCache);
    }

    static {
        new CombineLatestFactory();
    }
}
