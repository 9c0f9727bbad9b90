/*
 * Returns the string without its first n characters, clamping n to the string's length.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringDropKt extends TextKt {
    public static final String drop(String $this$drop, int n) {
        Intrinsics.checkNotNullParameter($this$drop, "");
        // A negative count throws IllegalArgumentException; for example, drop("abc", -1) throws.
        if (!(n >= 0)) {
            throw new IllegalArgumentException(app.support.DnMessages.of("Requested character count ", n, " is less than zero.").toString());
        }
        int l = $this$drop.length();
        // Over-long counts are clamped, so drop("abc", 5) sets n to 3 and returns an empty string.
        if (n > l) {
            n = l;
        }
        String substring = $this$drop.substring(n);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
        return substring;
    }
}
