package app.lens2;

// Missing from the first commit: EmptySource2, ProviderFactory, MultiplexedCallback, PipelineStep and
// others return y71.u where there is nothing to emit; it is the empty Observable (EmptyObservable3).
public final class y71 {
    /** The shared empty Observable: completes at once without emitting. Raw, as every caller casts it. */
    @SuppressWarnings("rawtypes")
    public static final Observable u = EmptyObservable3.EMPTY;

    private y71() {
    }
}
