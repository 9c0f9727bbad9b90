/*
 * Value recording that a hint was shown. It holds the hint's id, its translated text (which may be
 * null) and whether it hides on its own, and is compared and hashed by all three.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.HashCodes;
import app.support.DnMessages;

public final class HintDisplayed extends BaseConfig2 {
    public final boolean autoHide;
    public final LensId hintId;
    public final String hintTranslation;

    /**
     * Starts from the hash of hintId.value times 31, lets HashCodes.combine fold in
     * hintTranslation, then adds 1 or 0 for autoHide. hintId must be non-null for this, which the
     * constructor enforces.
     */
    @Override
    public int hashCode() {
        int result = this.hintId.value.hashCode() * 31;
        int combined = HashCodes.combine(this.hintTranslation, result, 31);
        return combined + (this.autoHide ? 1 : 0);
    }

    public HintDisplayed(LensId hintId, String hintTranslation, boolean autoHide) {
        super(null);
        Intrinsics.checkNotNullParameter(hintId, "hintId");
        this.hintId = hintId;
        this.hintTranslation = hintTranslation;
        this.autoHide = autoHide;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HintDisplayed)) {
            return false;
        }
        HintDisplayed displayed = (HintDisplayed) other;
        if (!Intrinsics.areEqual((Object) this.hintId, (Object) displayed.hintId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hintTranslation, (Object) displayed.hintTranslation)) {
            return false;
        }
        if (this.autoHide != displayed.autoHide) {
            return false;
        }
        return true;
    }

    /**
     * The output begins with Displayed( rather than the class name.
     */
    @Override
    public String toString() {
        StringBuilder sb = DnMessages.startBuilder("Displayed(hintId=");
        sb.append(this.hintId);
        sb.append(", hintTranslation=");
        sb.append(this.hintTranslation);
        sb.append(", autoHide=");
        return sb.append(this.autoHide).append(')').toString();
    }
}
