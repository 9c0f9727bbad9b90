/*
 * Routes each incoming value to an ActionHost's event stream, with the behaviour chosen by the
 * kind fixed at construction. Kind 0 expects an AbstractBase6 action and republishes only
 * SelectLens actions, as a carousel-selection event carrying the lens id. Any other kind ignores
 * the value's content and publishes the same EmptyState11 event once for each value received.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ActionConsumer implements ValueConsumer {
    public final int kind;
    public final ActionHost owner;

    public ActionConsumer(ActionHost owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong type for the chosen branch fails at the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ActionHost host = this.owner;
                AbstractBase6 action = (AbstractBase6) obj;
                Intrinsics.checkNotNullParameter(host, "");
                // Any action that is not a SelectLens is dropped without publishing anything.
                if (action instanceof SelectLens) {
                    host.events.publish(new OnLensCarouselItemSelected(((SelectLens) action).lensId.id));
                }
                return;
            }
            default: {
                ActionHost host = this.owner;
                EmptyState16 event = (EmptyState16) obj;
                Intrinsics.checkNotNullParameter(host, "");
                host.events.publish(EmptyState11.INSTANCE);
                return;
            }
        }
    }
}
