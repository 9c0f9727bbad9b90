/*
 * Transforms an upstream BaseRecord stream by combining it with an enabled-flag source and with a
 * state source that is passed, together with the store, through
 * SharedUtils.withQualifiedSchedulers. The constructor stores the same three values whatever the
 * mode, so the mode matters only when apply runs. Modes 3, 7 and 9 build the same Observable.E
 * shape and differ only in the combining function. Modes 6 and 8 use Observable.C instead.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import dispatch.SharedUtils;
import app.core2.ImageSourceFactory;

// Only modes 3, 6, 7, 8 and 9 are built: buildGatedStream and apply's default branch and cases 5, 4, 2, 1 and 0
// were moved with their lines to GatedComposerCases.java (stays on build/excluded.txt); apply throws for them, so
// a user constructing this class with another mode stays out.
public final class GatedComposer implements CarouselTransformer<BaseRecord, BaseRecord> {
    /**
     * Boolean flag stream; every handled mode of apply reads it alongside stateSource.
     */
    public final Observable<Boolean> enabledSource;
    public final Observable<LensBaseState> stateSource;
    // selects which combination of the sources this transformer applies
    public final int mode;
    /**
     * Passed with stateSource to SharedUtils.withQualifiedSchedulers in every handled mode of
     * apply.
     */
    public final SchedulerProvider2 store;

    public GatedComposer(final Observable enabledSource, final Observable stateSource, final SchedulerProvider2 store, final int mode) {
        this.mode = mode;
        // Every branch assigns the same three fields, so any int constructs successfully, 10
        // included, even though apply throws for it.
        switch (mode) {
            default: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 5: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 3: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 9: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 1: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 7: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 6: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 2: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 4: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 10: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
            case 8: {
                this.enabledSource = enabledSource;
                this.stateSource = stateSource;
                this.store = store;
                return;
            }
        }
    }

    @Override
    public Subscribable2 apply(final Observable upstream) {
        switch (this.mode) {
            case 8: {
                // Rejects a null upstream with Kotlin's parameter check before any stream is
                // built.
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> enabledSource = this.enabledSource;
                final Boolean initial = Boolean.FALSE;
                // Both side sources go through o0 with FALSE, and their combination goes through X
                // with FALSE before it is joined with upstream.
                final Observable<Boolean> enabled = enabledSource.o0(initial);
                final Observable state = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store).o0(initial);
                // Two levels of Observable.C: first enabled with state through TypedDispatcher(5),
                // then upstream with that result through ImageSourceFactory(27), ending in c0.
                return Observable.C(upstream, Observable.C(enabled, state, new TypedDispatcher(5)).X(initial), new ImageSourceFactory(27)).c0();
            }
            case 9: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                // Arguments go in the order upstream, state, enabled. Only the combiner separates
                // modes 9, 7 and 3: HttpFetcher(18), MultiFunction(18) and MultiFunction(12).
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new HttpFetcher(18)).c0();
            }
            case 7: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new MultiFunction(18)).c0();
            }
            case 6: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                // Unlike the other modes, the two side sources are merged by Observable.B into one
                // stream, o0 gets TRUE rather than FALSE, and the result of C is returned without
                // c0.
                final Observable merged = Observable.B(this.enabledSource, SharedUtils.withQualifiedSchedulers(this.stateSource, this.store)).o0(Boolean.TRUE);
                return Observable.C(upstream, merged, new TypedDispatcher(1));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new MultiFunction(12)).c0();
            }
        }
        // The other modes were moved with their lines to GatedComposerCases.java.
        throw new IllegalStateException("GatedComposer mode " + this.mode);
    }
}
