/*
 * Holds one shared byte array, the UTF-8 encoding of a fixed JSON object literal, built once in
 * the static initializer.
 */
package app.lens2;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyJson {
    public static final byte[] EMPTY_JSON;

    static {
        byte[] bytes = "{\"\":\"\"}".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        EMPTY_JSON = bytes;
    }
}
