/*
 * Value holder for a ViewInsets window rectangle; equality, hashing and text are based on that
 * rectangle alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class ForWebBuilder extends BasePlaceholder {
    public final ViewInsets windowRect;

    public ForWebBuilder(ViewInsets viewInsets) {
        super(null);
        this.windowRect = viewInsets;
    }

    @Override
    public AbstractSpec invoke(ViewInsets value) {
        ViewInsets viewInsets = (ViewInsets) value;
        Intrinsics.checkNotNullParameter(viewInsets, "value");
        // Returns this when the new value equals the stored one, so unchanged insets keep the same
        // instance; otherwise it builds a replacement holding the new insets.
        return Intrinsics.areEqual(this.windowRect, viewInsets) ? this : new ForWebBuilder(viewInsets);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForWebBuilder)) {
            return false;
        }
        ForWebBuilder forWebBuilder = (ForWebBuilder) obj;
        if (!Intrinsics.areEqual(this.windowRect, forWebBuilder.windowRect)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.windowRect.hashCode();
    }

    /**
     * Produces text of the form ForWebBuilder(windowRect=...), using the insets' own string form
     * inside the parentheses.
     */
    @Override
    public String toString() {
        return DnMessages.finish(DnMessages.newBuilder("ForWebBuilder(windowRect="), this.windowRect, ')');
    }
}
