/*
 * Action whose run() picks a branch by the kind fixed at construction, each acting on the shared
 * ListingProvider owner. Kinds 0 to 4 require the owner non-null, then cast one of its
 * collaborators to a concrete type and require that non-null. Kind 3 also constructs an
 * OpenEntryPoint over UnknownState. Any other kind posts EmptyEvent into the owner's scheduler
 * inputs.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CallbackRunnable  implements Action {
    public final ListingProvider owner;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ListingProvider lsm = this.owner;
                // Throws if the owner is null.
                Intrinsics.checkNotNullParameter(lsm, "");
                // The cast throws ClassCastException if repository is not an EmptySource2, and
                // requireNonNull throws if it is null.
                Objects.requireNonNull((EmptySource2) lsm.repository);
                return;
            }
            case 1: {
                ListingProvider lsm = this.owner;
                Intrinsics.checkNotNullParameter(lsm, "");
                Objects.requireNonNull((EmptySource2) lsm.repository);
                return;
            }
            case 2: {
                ListingProvider lsm = this.owner;
                Intrinsics.checkNotNullParameter(lsm, "");
                Objects.requireNonNull((EmptySource2) lsm.repository);
                return;
            }
            case 3: {
                ListingProvider lsm = this.owner;
                Intrinsics.checkNotNullParameter(lsm, "");
                Objects.requireNonNull((NoOpProvider) lsm.stateStore);
                new OpenEntryPoint(UnknownState.INSTANCE);
                return;
            }
            case 4: {
                ListingProvider lsm = this.owner;
                Intrinsics.checkNotNullParameter(lsm, "");
                Objects.requireNonNull((EmptyLensSource3) lsm.logger);
                return;
            }
            // Every kind other than 0 to 4, negative values included, lands here and sends
            // EmptyEvent.INSTANCE to the scheduler's input consumer.
            default: {
                ListingProvider lsm = this.owner;
                Intrinsics.checkNotNullParameter(lsm, "");
                lsm.scheduler.inputs().accept(EmptyEvent.INSTANCE);
                return;
            }
        }
    }

    /**
     * kind is not range-checked; any value outside 0 to 4 takes the default branch.
     */
    public CallbackRunnable(ListingProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
