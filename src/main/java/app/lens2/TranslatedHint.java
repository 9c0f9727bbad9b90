/*
 * Immutable hint value holding an id, the translated text and two flags, for hiding automatically
 * and for animating. equals, hashCode and toString cover all four fields, with the id read through
 * getConfig().
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.hash.HashUtils;
import app.support.DnMessages;

public final class TranslatedHint extends AbstractSource3 {
    public final boolean animated;
    public final boolean autoHide;
    public final LensId hintId;
    public final String hintTranslation;

    public TranslatedHint(LensId hintId, String hintTranslation, boolean autoHide, boolean animated) {
        // The id and flags also go to the base constructor while this class keeps its own copies.
        // Because the null checks run after super, a null id reaches the base constructor before
        // it is rejected.
        super(hintId, autoHide, animated);
        Intrinsics.checkNotNullParameter(hintId, "hintId");
        Intrinsics.checkNotNullParameter(hintTranslation, "hintTranslation");
        this.hintId = hintId;
        this.hintTranslation = hintTranslation;
        this.autoHide = autoHide;
        this.animated = animated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedHint)) {
            return false;
        }
        TranslatedHint translatedHint = (TranslatedHint) obj;
        // getConfig() returns hintId, so ids are compared first; a difference in any of the four
        // fields makes the hints unequal.
        if (!Intrinsics.areEqual(getConfig(), translatedHint.getConfig())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintTranslation, translatedHint.hintTranslation)) {
            return false;
        }
        if (this.autoHide != translatedHint.autoHide) {
            return false;
        }
        return this.animated == translatedHint.animated;
    }

    @Override
    public int hashCode() {
        // Starts from the inner id's hash times 31, and HashUtils.accumulate folds in the
        // translation with multiplier 31. Each flag then adds 1 or 0 before the next multiply, so
        // with both flags true the result is (hash + 1) * 31 + 1.
        int hash = HashUtils.accumulate(this.hintTranslation, this.hintId.id.hashCode() * 31, 31);
        int withAutoHide = (hash + (this.autoHide ? 1 : 0)) * 31;
        return withAutoHide + (this.animated ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("Translated(hintId=");
        builder.append(getConfig());
        builder.append(", hintTranslation=");
        builder.append(this.hintTranslation);
        builder.append(", autoHide=");
        builder.append(this.autoHide);
        builder.append(", animated=");
        // The result reads like Translated(hintId=..., hintTranslation=..., autoHide=true,
        // animated=false).
        return builder.append(this.animated).append(')').toString();
    }

    @Override
    public LensId getConfig() {
        return hintId;
    }
}
