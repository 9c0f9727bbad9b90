/*
 * Immutable parameter that pairs an Observable trigger with a page size and passes 6 to
 * ParameterBase. Equality, hashing and the text form all cover both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.ParameterBase;

public final class AllPages extends ParameterBase {
    public final Observable<?> nextPageTrigger;
    public final int itemsPerPage;

    public AllPages(Observable<?> observable, int itemsPerPage) {
        super(6);
        // A null trigger is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(observable, "nextPageTrigger");
        this.nextPageTrigger = observable;
        this.itemsPerPage = itemsPerPage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AllPages)) {
            return false;
        }
        // Triggers are compared with equals, so two instances are equal only when both the trigger
        // and the page size match.
        if (!Intrinsics.areEqual(this.nextPageTrigger, ((AllPages) object).nextPageTrigger)) {
            return false;
        }
        if (this.itemsPerPage != ((AllPages) object).itemsPerPage) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For example, a trigger whose hash is 10 and an itemsPerPage of 20 give 10 × 31 + 20 =
        // 330.
        return (this.nextPageTrigger.hashCode() * 31) + this.itemsPerPage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("All(nextPageTrigger=");
        sb.append(this.nextPageTrigger);
        sb.append(", itemsPerPage=");
        sb.append(this.itemsPerPage);
        sb.append(')');
        return sb.toString();
    }
}
