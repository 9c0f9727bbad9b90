/*
 * A shared AbstractSpec whose invoke ignores the insets and returns itself, so applying insets
 * never changes it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class UnchangedState extends AbstractSpec {
    public static final UnchangedState INSTANCE = new UnchangedState();

    public UnchangedState() {
        super(null);
    }

    @Override
    public AbstractSpec invoke(ViewInsets obj) {
        // The insets must still be non-null even though they are ignored.
        Intrinsics.checkNotNull((ViewInsets) obj, "ignored");
        return this;
    }
}
