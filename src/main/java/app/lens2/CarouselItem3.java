/*
 * Immutable value for one carousel entry: identifier, uri, selection flag, transformation, label,
 * and whether the edit button shows when the entry is selected. The constructor rejects null for
 * the four reference fields. equals, hashCode and toString all cover the same six fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import app.hash.HashUtils;

public final class CarouselItem3 {
    public final CacheBase2 identifier;
    public final AbstractConfig3 uri;
    public final boolean selected;
    public final BaseScreen transformation;
    public final String label;
    public final boolean showEditButtonWhenSelected;

    /**
     * The boolean flags need no null check. The checks run in declaration order, so when several
     * arguments are null the failure names identifier first.
     */
    public CarouselItem3(CacheBase2 m_identifier, AbstractConfig3 uri, boolean selected, BaseScreen transformation, String label, boolean
            showEditButtonWhenSelected) {
        Intrinsics.checkNotNull(m_identifier, "identifier");
        Intrinsics.checkNotNull(uri, "uri");
        Intrinsics.checkNotNull(transformation, "transformation");
        Intrinsics.checkNotNull(label, "label");
        this.identifier = m_identifier;
        this.uri = uri;
        this.selected = selected;
        this.transformation = transformation;
        this.label = label;
        this.showEditButtonWhenSelected = showEditButtonWhenSelected;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; reference fields go
     * through Intrinsics.areEqual and the booleans through ==.
     */
    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        if (! (rhs instanceof CarouselItem3)) {
            return false;
        }
        CarouselItem3 other = (CarouselItem3) rhs;
        if (! Intrinsics.areEqual((Object) this.identifier, (Object) other.identifier)) {
            return false;
        }
        if (! Intrinsics.areEqual((Object) this.uri, (Object) other.uri)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (! Intrinsics.areEqual((Object) this.transformation, (Object) other.transformation)) {
            return false;
        }
        if (! Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return this.showEditButtonWhenSelected == other.showEditButtonWhenSelected;
    }

    /**
     * Folds each field into a running total that is multiplied by 31, with each boolean counting 1
     * or 0. The label is mixed in through HashUtils.combine, and the last flag is added after it
     * without a further multiply.
     */
    @Override
    public int hashCode() {
        int result = this.identifier.hashCode() * 31;
        int result2 = (this.uri.hashCode() + result) * 31;
        int result3 = (result2 + (this.selected ? 1 : 0)) * 31;
        int result4 = (this.transformation.hashCode() + result3) * 31;
        return HashUtils.combine(this.label, result4, 31) +
                (this.showEditButtonWhenSelected ? 1 : 0);
    }

    /**
     * Prints the type as Model, for example Model(identifier=..., selected=false, ...,
     * showEditButtonWhenSelected=true).
     */
    @Override
    public String toString() {
        StringBuilder rhs = DnMessages.start("Model(identifier=");
        rhs.append(this.identifier);
        rhs.append(", uri=");
        rhs.append(this.uri);
        rhs.append(", selected=");
        rhs.append(this.selected);
        rhs.append(", transformation=");
        rhs.append(this.transformation);
        rhs.append(", label=");
        rhs.append(this.label);
        rhs.append(", showEditButtonWhenSelected=");
        return app.support.DnMessages.appendAndBuild(rhs, this.showEditButtonWhenSelected, ')');
    }
}
