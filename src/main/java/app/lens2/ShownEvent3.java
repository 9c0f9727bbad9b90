/*
 * Immutable event holding a non-null release date string. It equals another event only when the
 * strings match and prints as Shown(releaseDate=…).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class ShownEvent3 extends ScheduleBase {
    public final String releaseDate;

    public ShownEvent3(String str) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "releaseDate");
        this.releaseDate = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownEvent3)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.releaseDate, (Object) ((ShownEvent3) obj).releaseDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor's null check is what lets this dereference releaseDate directly.
        return this.releaseDate.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builderOf("Shown(releaseDate=");
        return DnMessages.finish(builder, this.releaseDate, ')');
    }
}
