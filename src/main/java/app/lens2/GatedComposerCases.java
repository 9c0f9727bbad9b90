/*
 * Builds the gated streams of GatedComposer, chosen by mode. Most modes combine the upstream with
 * the enabled source and with the state source, which first goes through
 * SharedUtils.withQualifiedSchedulers with the store; modes differ in the combiner and the
 * operator that follows. Modes 2 and 4 both go through buildGatedStream, which has its own branch
 * for 2 and sends every other mode, so 4, to its default branch. Mode 1 alone hands the upstream
 * to an ActionMapper.
 */
package app.lens2;
// Moved out of GatedComposer.java (stays on build/excluded.txt), with their lines: buildGatedStream and apply's
// default branch and cases 5, 4, 2, 1 and 0. They need names found nowhere (combine.PairCombiner(16),
// flags.FlagCombiner(16), merge.TripleCombiner(3), GateFunctions.STREAM_OPERATOR, CaseDispatcher.STREAM_OPERATOR),
// ActionMapper (still out), or MultiFunction(15), whose apply3 case is in the excluded MultiFunctionMoved.java.
// The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

import app.camera.CaseDispatcher;
import combine.PairCombiner;
import dispatch.SharedUtils;
import flags.FlagCombiner;
import app.core2.ImageSourceFactory;
import merge.TripleCombiner;
import app.camera.ui.ActionMapper;

public final class GatedComposer implements CarouselTransformer<BaseRecord, BaseRecord> {

    public Observable buildGatedStream(final Observable upstream) {
        switch (this.mode) {
            case 2: {
                // A null upstream fails here with a NullPointerException naming upstream, before
                // any stream is built.
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable merged = Observable.B(this.enabledSource, SharedUtils.withQualifiedSchedulers(this.stateSource, this.store)).o0(Boolean.TRUE);
                // Mode 2 passes Boolean.TRUE to o0, while the other branches that call o0 pass
                // Boolean.FALSE. It then pairs through PairCombiner(16) and applies
                // CaseDispatcher.STREAM_OPERATOR.
                return Observable.C(upstream, merged, new PairCombiner(16)).s(CaseDispatcher.STREAM_OPERATOR);
            }
            default: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> enabledSource = this.enabledSource;
                final Boolean initial = Boolean.FALSE;
                // The combination is nested: the enabled and state streams are joined first with
                // ImageSourceFactory(17), and that result is joined with the upstream through
                // ImageSourceFactory(19).
                return Observable.C(upstream, Observable.C(enabledSource.o0(initial), SharedUtils.withQualifiedSchedulers(this.stateSource, this.store).o0(initial), new ImageSourceFactory(17)).c0(), new ImageSourceFactory(19)).s(GateFunctions.STREAM_OPERATOR);
            }
        }
    }

    @Override
    public Subscribable2 apply(final Observable upstream) {
        switch (this.mode) {
            default: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                // The default branch and mode 0 build the same three-input stream and differ only
                // in the combiner: FlagCombiner(16) here and TripleCombiner(3) in mode 0.
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new FlagCombiner(16)).c0();
            }
            case 5: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                // Mode 5 passes the enabled source, cast to a LensBaseState stream, through
                // withQualifiedSchedulers with the store. The state source is used without it, the
                // reverse of the other modes.
                final Observable qualifiedEnabled = SharedUtils.withQualifiedSchedulers((Observable<LensBaseState>) (Observable) this.enabledSource, this.store).c0();
                final Observable<LensBaseState> state = this.stateSource.c0();
                return Observable.E(upstream, qualifiedEnabled, state, new MultiFunction(15));
            }
            case 4: {
                return this.buildGatedStream(upstream);
            }
            case 2: {
                return this.buildGatedStream(upstream);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                // The mapper is built over this composer instance and applied to the upstream
                // through x0.
                return upstream.x0(new ActionMapper(this));
            }
            case 0: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                final Observable<Boolean> qualifiedState = SharedUtils.withQualifiedSchedulers(this.stateSource, this.store);
                final Boolean initial = Boolean.FALSE;
                return Observable.E(upstream, qualifiedState.o0(initial), this.enabledSource.o0(initial), new TripleCombiner(3)).c0();
            }
        }
    }
}
