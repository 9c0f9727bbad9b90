/*
 * Maps stream values to observables for an OutputsProvider5 owner, and the mode set at
 * construction picks the branch. Mode 0 gates on a Boolean. True switches into the owner's lazily
 * obtained results observable and maps each element through a mode-1 mapper; false yields the
 * empty observable. Mode 1 turns a launch mode into launch parameters.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import common.TabConfig;

public final class LensResultsMapper implements MapFunction {
    public final int mode;
    public final OutputsProvider5 owner;

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                {
                    OutputsProvider5 owner = this.owner;
                    Boolean censoredPromptsEnabled = (Boolean) o;
                    Intrinsics.checkNotNullParameter(owner, "");
                    Intrinsics.checkNotNullParameter(censoredPromptsEnabled, "censoredPromptEnabled");
                    Observable observable;
                    if (censoredPromptsEnabled) {
                        Object value = owner.secondaryLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "<get-lensCoreResults>(...)");
                        // The mode-1 mapper shares this owner, so both branches read the same
                        // config and lazy results.
                        observable = ((Observable) value).switchMap(new LensResultsMapper(owner, 1));
                    } else {
                        observable = EmptyObservable3.EMPTY;
                    }
                    return observable;
                }
            default:
                {
                    OutputsProvider5 owner = this.owner;
                    ActionBase2 launchMode = (ActionBase2) o;
                    Intrinsics.checkNotNullParameter(owner, "");
                    Intrinsics.checkNotNullParameter(launchMode, "");
                    Observable observable;
                    if (launchMode instanceof TurnedOnState) {
                        // Only a TurnedOnState carries the filter id used to query the owner's
                        // config.
                        LensId lens = ((TurnedOnState) launchMode).filterInfo.filterId;
                        Flowable query = owner.config.query(new QueryCriteriaById(lens));
                        Objects.requireNonNull(query);
                        // The query's Flowable is adapted to an observable, and each result is
                        // mapped through TabConfig.LAUNCH_PARAMS_MAPPER.
                        observable = new SourceObservable2<>(query).map(TabConfig.LAUNCH_PARAMS_MAPPER);
                    } else {
                        ClearBody clear = ClearBody.INSTANCE;
                        // Any other launch mode emits a single ClearBody without querying.
                        observable = new ScalarSingle<>(clear);
                    }
                    return observable;
                }
        }
    }

    public LensResultsMapper(OutputsProvider5 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
