/*
 * Value object for a hint identified by a LensId, with autoHide and animated flags; getConfig
 * returns the id. equals compares the id through Intrinsics.areEqual and then both flags.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class NonTranslatedHint extends AbstractSource3 {

    public final LensId hintId;

    public final boolean autoHide;

    public final boolean animated;

    public NonTranslatedHint(final LensId hintId, final boolean autoHide, final boolean animated) {

        super(hintId, autoHide, animated);

        Intrinsics.checkNotNullParameter(hintId, "hintId");

        this.hintId = hintId;

        this.autoHide = autoHide;

        this.animated = animated;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof NonTranslatedHint)) {

            return false;
        }

        final NonTranslatedHint singleHint = (NonTranslatedHint) other;

        if (!Intrinsics.areEqual(this.hintId, singleHint.hintId)) {

            return false;
        }

        if (this.autoHide != singleHint.autoHide) {

            return false;
        }

        if (this.animated != singleHint.animated) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // The hash is (h*31 + autoHide)*31 + animated, where h comes from hintId.id and each flag
        // counts as 1 or 0. For example, h 5, autoHide true and animated false give (155+1)*31 =
        // 4836.
        int result = this.hintId.id.hashCode();

        int n;

        final boolean b2 = (n = this.autoHide ? 1 : 0) != 0;

        boolean b3 = true;

        if ((n = (b2 ? 1 : 0)) != 0) {

            n = 1;
        }

        result = (result * 31 + n) * 31;

        if ((n = (this.animated ? 1 : 0)) == 0) {

            b3 = (n != 0);
        }

        return result + (b3 ? 1 : 0);
    }

    @Override
    public String toString() {

        // Prints NonTranslated(hintId=..., autoHide=..., animated=...), with hintId in its own
        // toString form.
        final StringBuilder sb = DnMessages.newBuilder("NonTranslated(hintId=");

        sb.append(this.hintId);

        sb.append(", autoHide=");

        sb.append(this.autoHide);

        sb.append(", animated=");

        return sb.append(this.animated).append(')').toString();
    }

    @Override
    public LensId getConfig() {

        return this.hintId;
    }
}
