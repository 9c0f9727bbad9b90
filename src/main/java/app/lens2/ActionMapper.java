package app.lens2;

import app.lens2.Observable;
import app.lens2.k42;
import app.lens2.nd0;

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
                k42.j(stream, "");
                k42.j(action, "action");
                result = Defaults3.defaultValue;
                break;
            default:
                StreamHolder stream2 = this.owner;
                ItemId tg = (ItemId)item;
                k42.j(stream2, "");
                k42.j(tg, "lensId");
                if (tg instanceof LensId) {
                    MediaQualityStrategies depVar = stream2.options;
                    LensId lensId = (LensId)tg;
                    nd0 filtered = depVar.query(new TypedQuery(lensId))
                            .map(LensFunction.isNotEmptyCollection)
                            .filter(SwitchedFunction.OP_23);
                    result = new SourceObservable2<>(filtered)
                            .ofType(LensId.class)
                            .flatMap(new CallbackDispatcher(stream2, tg))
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
