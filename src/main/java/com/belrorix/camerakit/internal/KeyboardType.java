package com.belrorix.camerakit.internal;

import kotlin.NoWhenBranchMatchedException;

/**
 * The keyboard that a lens asks for when it requests text input.
 */
public enum KeyboardType {
    Text("text"),
    Number("number"),
    Phone("phone"),
    Url("url");

    /** The name a lens gives this keyboard in its keyboard request (written in session 19: the lower-case name). */
    public final String value;

    KeyboardType(String value) {
        this.value = value;
    }

    /**
     * Maps the keyboard type to its input type code.
     */
    public static final int toIntValue(KeyboardType quality) {
        // Codes follow declaration order, except that the fourth constant maps to 17 rather than
        // 4. Reordering the constants changes the codes, and any constant past the fourth
        // throws.
        int ordinal = quality.ordinal();
        if (ordinal == 0) {
            return 1;
        } else if (ordinal == 1) {
            return 2;
        } else if (ordinal == 2) {
            return 3;
        } else if (ordinal == 3) {
            return 17;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
