package app.lens2;

import app.camera.CaseDispatcher;
import combine.PairCombiner;
import dispatch.SharedUtils;
import flags.FlagCombiner;
import app.core2.ImageSourceFactory;
import merge.TripleCombiner;
import app.camera.ui.ActionMapper;

public final class GatedComposer implements yk3<BaseRecord, BaseRecord> {
    public final hp2<Boolean> enabledSource;
    public final hp2<LensBaseState> stateSource;
    // selects which combination of the sources this transformer applies
    public final int mode;
    public final SchedulerProvider2 store;

    public GatedComposer(final hp2 enabledSource, final hp2 stateSource, final SchedulerProvider2 store, final int mode) {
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

    public hp2 buildGatedStream(final hp2 upstream) {
        switch (this.mode) {
            case 2: {
                k42.j(upstream, "upstream");
                final hp2 merged = hp2.B(this.enabledSource, SharedUtils.withQualifiedSchedulers(this.stateSource, this.store)).o0(Boolean.TRUE);
                return hp2.C(upstream, merged, new PairCombiner(16)).s(CaseDispatcher.STREAM_OPERATOR);
            }
            default: {
                k42.j(upstream, "upstream");
                final hp2<Boolean> enabledSource = this.enabledSource;
                final Boolean initial = Boolean.FALSE;
                return hp2.C(upstream, hp2.C(enabledSource.o0(initial), SharedUtils.withQualifiedSchedulers(this.stateSource, this.store).o0(initial), new ImageSourceFactory(17)).c0(), new ImageSourceFactory(19)).s(GateFunctions.STREAM_OPERATOR);
            }
        }
    }
    
    @Override
    public xc3 c(final hp2 upstream) {
        switch (this.mode) {
            default: {
                k42.j(upstream, "upstream");
                final hp2<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return hp2.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new FlagCombiner(16)).c0();
            }
            case 8: {
                k42.j(upstream, "upstream");
                final hp2<Boolean> enabledSource = this.enabledSource;
                final Boolean initial = Boolean.FALSE;
                final hp2<Boolean> enabled = enabledSource.o0(initial);
                final hp2 state = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store).o0(initial);
                return hp2.C(upstream, hp2.C(enabled, state, new TypedDispatcher(5)).X(initial), new ImageSourceFactory(27)).c0();
            }
            case 9: {
                k42.j(upstream, "upstream");
                final hp2<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return hp2.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new HttpFetcher(18)).c0();
            }
            case 7: {
                k42.j(upstream, "upstream");
                final hp2<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return hp2.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new MultiFunction(18)).c0();
            }
            case 6: {
                k42.j(upstream, "upstream");
                final hp2 merged = hp2.B(this.enabledSource, SharedUtils.withQualifiedSchedulers(this.stateSource, this.store)).o0(Boolean.TRUE);
                return hp2.C(upstream, merged, new TypedDispatcher(1));
            }
            case 5: {
                k42.j(upstream, "upstream");
                final hp2 qualifiedEnabled = SharedUtils.withQualifiedSchedulers((hp2<LensBaseState>) (hp2) this.enabledSource, this.store).c0();
                final hp2<LensBaseState> state = this.stateSource.c0();
                return hp2.E(upstream, qualifiedEnabled, state, new MultiFunction(15));
            }
            case 4: {
                return this.buildGatedStream(upstream);
            }
            case 3: {
                k42.j(upstream, "upstream");
                final hp2<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return hp2.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new MultiFunction(12)).c0();
            }
            case 2: {
                return this.buildGatedStream(upstream);
            }
            case 1: {
                k42.j(upstream, "upstream");
                return upstream.x0(new ActionMapper(this));
            }
            case 0: {
                k42.j(upstream, "upstream");
                final hp2<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return hp2.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new TripleCombiner(3)).c0();
            }
        }
    }
}
