/*
 * Function object whose apply2 behaves as one of two functions, chosen by the integer given at
 * construction, and both read the same store. Variant 0 turns an action into a stream. A start
 * action yields a constant loading state plus lens query results mapped with that action, and any
 * other action yields a single default section. The other variant reacts to those results. A
 * loading state gives Observable.g0 called with 50 milliseconds and the store's clock, and a
 * default section gives an empty stream.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class ActionHandler4 implements IoFunction {
    // selects which of the two functions apply2 performs
    public final int variant;
    public final RepositoryImpl store;

    public ActionHandler4(RepositoryImpl store2, int i) {
        this.variant = i;
        this.store = store2;
    }

    @Override
    public final Object apply2(Object obj) {
        // Only 0 picks the first function; every other value runs the second.
        switch (this.variant) {
            case 0:
                RepositoryImpl store2 = this.store;
                LensProcessorBase action = (LensProcessorBase) obj;
                Intrinsics.checkNotNullParameter(store2, "");
                Intrinsics.checkNotNullParameter(action, "action");
                if (action instanceof ActionStart) {
                    // The action itself goes into the mapper, so each query result is paired with
                    // the start action that asked for it.
                    Subscribable lensUpdates = store2.lenses.query(AllCriteria.INSTANCE).map(new MultiplexedCallback(action));
                    Subscribable[] sources = {new ConstantSingle<>(new LoadingState3(null)), lensUpdates};
                    return new SourceObservable2<>(new SourcesObservable<>(sources, false));
                }
                DefaultSection defaultSection = DefaultSection.INSTANCE;
                return new ScalarSingle<>(defaultSection);
            default:
                RepositoryImpl store3 = this.store;
                BaseWrapper2 result = (BaseWrapper2) obj;
                Intrinsics.checkNotNullParameter(store3, "");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result instanceof LoadingState3) {
                    return Observable.g0(50L, TimeUnit.MILLISECONDS, store3.services.clock());
                }
                if (result instanceof DefaultSection) {
                    return EmptyObservable3.EMPTY;
                }
                // A result that is neither a loading state nor a default section fails here, so a
                // new result type needs its own branch above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
