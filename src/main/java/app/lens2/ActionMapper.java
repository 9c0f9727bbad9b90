/*
 * Maps one incoming item to an Observable, choosing the path by the type code fixed at
 * construction. Code 0 only null-checks the camera event and returns the shared Defaults3 value.
 * Any other code treats the item as a key: a LensId is looked up in the owner's repository and the
 * match is chained into follow-up work, while any other key gets the default.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.Observable;

import app.lens2.Flowable;

public final class ActionMapper implements IoFunction {
    public final StreamHolder owner;
    public final int type;

    @Override
    public Object apply2(final Object item) {
        Observable result;
        switch (this.type) {
            case 0:
                StreamHolder stream = owner;
                CameraEventAbstract action = (CameraEventAbstract)item;
                Intrinsics.checkNotNullParameter(stream, "");
                Intrinsics.checkNotNullParameter(action, "action");
                result = Defaults3.defaultValue;
                break;
            default:
                StreamHolder stream2 = this.owner;
                CacheBase2 tg = (CacheBase2)item;
                Intrinsics.checkNotNullParameter(stream2, "");
                Intrinsics.checkNotNullParameter(tg, "lensId");
                // Only LensId keys reach the repository; any other CacheBase2 gets the default
                // without a query.
                if (tg instanceof LensId) {
                    LensRepository depVar = stream2.options;
                    LensId lensId = (LensId)tg;
                    Flowable filtered = depVar.query(new QueryCriteriaById(lensId))
                            .filter(LensFunction.IS_NOT_EMPTY_COLLECTION)
                            .map(SwitchedFunction.OP_23);
                    // defaultIfEmpty makes a query with no non-empty result still emit
                    // Defaults3.defaultValue instead of completing with nothing.
                    result = new SourceObservable2<>(filtered)
                            .ofType(LensId.class)
                            .flatMap((IoFunction) new CallbackDispatcher(stream2, tg))
                            .defaultIfEmpty(Defaults3.defaultValue);
                } else {
                    result = Defaults3.defaultValue;
                }
        }
        return result;
    }

    public ActionMapper(final StreamHolder stream, final int n) {
        this.type = n;
        this.owner = stream;
    }
}
