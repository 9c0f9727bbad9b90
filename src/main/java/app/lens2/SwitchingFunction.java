/*
 * Function whose behaviour is fixed by the kind given at construction. Kind 0 null-checks provider
 * and input, requires the provider's component, and returns EmptyObservable3.EMPTY lifted through
 * a new kind-1 SwitchingFunction sharing the same provider. Every other kind casts its input to
 * CameraEventBase and returns a new EventResult.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class SwitchingFunction implements Function {

    public final int kind;

    public final ComponentProvider3 source;

    public SwitchingFunction(ComponentProvider3 componentProvider, int kind) {
        this.kind = kind;
        this.source = componentProvider;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            default: {
                ComponentProvider3 provider = this.source;
                // The cast runs before the null checks: a null input passes the cast and then
                // fails checkNotNullParameter, while an input of the wrong type throws
                // ClassCastException.
                CameraEventBase event = (CameraEventBase) object;
                Intrinsics.checkNotNullParameter((Object) provider, "");
                Intrinsics.checkNotNullParameter((Object) event, "");
                return new EventResult();
            }
            case 0: {
                ComponentProvider3 provider = this.source;
                Intrinsics.checkNotNullParameter(provider, "");
                Intrinsics.checkNotNullParameter((Object) object, "");
                Objects.requireNonNull((ProvidedComponentImpl) (ProvidedComponent) provider.component);
                return EmptyObservable3.EMPTY.lift(new SwitchingFunction(provider, 1));
            }
        }
    }
}
