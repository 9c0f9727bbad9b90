/*
 * A state object with no fields that renders as Shown(confidentialPrompt=null), and any two
 * instances of it compare equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ConfidentialPromptShown extends BaseState2 {

    public ConfidentialPromptShown() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfidentialPromptShown)) {
            return false;
        }
        Objects.requireNonNull((ConfidentialPromptShown) o);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    /**
     * The constant 0 fits equals, which returns true for every pair of instances.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Shown(confidentialPrompt=null)";
    }
}
