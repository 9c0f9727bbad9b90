/*
 * Value holder for one ViewInsets window rectangle, with equality and hashing by that rectangle;
 * invoke yields a holder for a new rectangle and reuses this object when the value is unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class BitmojiAppWindowRect extends BasePlaceholder {
    public final ViewInsets windowRect;

    public BitmojiAppWindowRect(ViewInsets windowRect) {
        super(null);
        this.windowRect = windowRect;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmojiAppWindowRect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windowRect, ((BitmojiAppWindowRect) obj).windowRect)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor does not null-check windowRect, so hashing an instance built with null
        // throws.
        return this.windowRect.hashCode();
    }

    @Override
    public AbstractSpec invoke(ViewInsets obj) {
        ViewInsets viewInsets = (ViewInsets) obj;
        // A null value throws before any comparison.
        Intrinsics.checkNotNullParameter(viewInsets, "value");
        return Intrinsics.areEqual(this.windowRect, viewInsets) ? this : new BitmojiAppWindowRect(viewInsets);
    }

    public String toString() {
        return StringBuilderAppender.appendAndBuild(DnMessages.builder("ForBitmojiApp(windowRect="), this.windowRect, ')');
    }
}
