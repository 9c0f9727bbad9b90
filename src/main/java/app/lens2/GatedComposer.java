package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.camera.CaseDispatcher;
import combine.PairCombiner;
import dispatch.SharedUtilsCases;
import flags.FlagCombiner;
import app.core2.ImageSourceFactory;
import merge.TripleCombiner;
import app.camera.ui.ActionMapper;

public final class GatedComposer implements yk3<BaseRecord, BaseRecord> {
    public final Observable<Boolean> enabledSource;
    public final Observable<LensBaseState> stateSource;
    // selects which combination of the sources this transformer applies
    public final int mode;
    public final SchedulerProvider2 store;

    public GatedComposer(final Observable enabledSource, final Observable stateSource, final SchedulerProvider2 store, final int mode) {
        this.mode = mode;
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

    public Observable buildGatedStream(final Observable upstream) {
        switch (this.mode) {
            case 2: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable merged = Observable.B(this.enabledSource, SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store)).o0(Boolean.TRUE);
                return Observable.C(upstream, merged, new PairCombiner(16)).s(CaseDispatcher.STREAM_OPERATOR);
            }
            default: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> enabledSource = this.enabledSource;
                final Boolean initial = Boolean.FALSE;
                return Observable.C(upstream, Observable.C(enabledSource.o0(initial), SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store).o0(initial), new ImageSourceFactory(17)).c0(), new ImageSourceFactory(19)).s(GateFunctions.STREAM_OPERATOR);
            }
        }
    }
    
    @Override
    public xc3 c(final Observable upstream) {
        switch (this.mode) {
            default: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new FlagCombiner(16)).c0();
            }
            case 8: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> enabledSource = this.enabledSource;
                final Boolean initial = Boolean.FALSE;
                final Observable<Boolean> enabled = enabledSource.o0(initial);
                final Observable state = SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store).o0(initial);
                return Observable.C(upstream, Observable.C(enabled, state, new TypedDispatcher(5)).X(initial), new ImageSourceFactory(27)).c0();
            }
            case 9: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new HttpFetcher(18)).c0();
            }
            case 7: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new MultiFunction(18)).c0();
            }
            case 6: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable merged = Observable.B(this.enabledSource, SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store)).o0(Boolean.TRUE);
                return Observable.C(upstream, merged, new TypedDispatcher(1));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable qualifiedEnabled = SharedUtilsCases.withQualifiedSchedulers((Observable<LensBaseState>) (Observable) this.enabledSource, this.store).c0();
                final Observable<LensBaseState> state = this.stateSource.c0();
                return Observable.E(upstream, qualifiedEnabled, state, new MultiFunction(15));
            }
            case 4: {
                return this.buildGatedStream(upstream);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new MultiFunction(12)).c0();
            }
            case 2: {
                return this.buildGatedStream(upstream);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return upstream.x0(new ActionMapper(this));
            }
            case 0: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtilsCases.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new TripleCombiner(3)).c0();
            }
        }
    }
}
