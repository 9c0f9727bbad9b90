/*
 * Value type around a tag string: equality, hash code and the text form "FirstLens(tag=...)" all
 * derive from the tag alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class FirstLens extends TaggedEntry {
    public final String tag;

    public FirstLens(String tag) {
        super(tag);
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so only FirstLens instances with an equal tag compare
        // equal.
        if (!(other instanceof FirstLens)) {
            return false;
        }

        FirstLens firstLens = (FirstLens) other;
        if (!Intrinsics.areEqual(tag, firstLens.tag)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, because both use the tag only.
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("FirstLens(tag="), tag, ')');
    }

}
