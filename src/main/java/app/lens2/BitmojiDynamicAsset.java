/*
 * Shared ParameterBase singleton whose toString returns the fixed name BitmojiDynamicAsset.
 */
package app.lens2;

public final class BitmojiDynamicAsset extends ParameterBase {
    public static final BitmojiDynamicAsset INSTANCE = new BitmojiDynamicAsset();

    public BitmojiDynamicAsset() {
        super(3);
    }

    public String toString() {
        return "BitmojiDynamicAsset";
    }
}
