/*
 * Applies one of two stream transformations to an upstream Observable, chosen by the constructor
 * used. Kind 0 goes with a NameMapper and kind 1 with a ScopeHandle, each kept in arg. Both call
 * the upstream's u with one built observer plus the empty consumer and the two empty actions.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kinds 0 and 1 of {@link TransformerFactory2}, moved out with their lines: NameMapper,
 * CtaTextHandler, ScopeHandle, LensInfoType, tj and TimeoutTask are found nowhere.
 */
public final class TransformerFactory2Cases implements CarouselTransformer {

    public final Object arg;
    public final int kind;

    @Override
    public final Subscribable2 apply(Observable p1) {
        switch (this.kind) {
            case 0:
                final NameMapper b = (NameMapper) this.arg;
                Intrinsics.checkNotNullParameter(b, "$lensAttachmentCtaTextProvider");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                return p1.u(new ConsumerAdapter<>(new CtaTextHandler(b), 3), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
            case 1:
                final ScopeHandle b2 = (ScopeHandle) this.arg;
                final Type b3 = LensInfoType.TYPE;
                Intrinsics.checkNotNullParameter(b2, "");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                // One flag, starting false, is shared by the ProgressObserver and the TimeoutTask
                // of mode 1, so a change made by either is seen by the other.
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                return new tj<>(p1.u(new ProgressObserver(atomicBoolean, b2), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION), new TimeoutTask(atomicBoolean, b2, 1));
            default:
                // This cannot be reached through the two constructors, which set only 0 or 1.
                throw new IllegalStateException();
        }
    }

    public TransformerFactory2Cases(final NameMapper arg) {
        this.kind = 0;
        this.arg = arg;
    }

    public TransformerFactory2Cases(final ScopeHandle arg) {
        this.kind = 1;
        this.arg = arg;
    }
}
