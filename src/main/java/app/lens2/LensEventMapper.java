/*
 * Stateless singleton function that maps a lens event to ClosedState and accepts only Closed
 * events.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class LensEventMapper extends ResourceBase implements ExtensionCallback {
    public static final LensEventMapper INSTANCE = new LensEventMapper();

    public LensEventMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AbstractModule event = (AbstractModule) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        // Any event that is not Closed throws NoWhenBranchMatchedException; a null event fails the
        // parameter check above.
        if (!(event instanceof Closed)) {
            throw new NoWhenBranchMatchedException();
        }
        return ClosedState.INSTANCE;
    }
}
