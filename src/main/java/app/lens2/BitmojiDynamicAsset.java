package app.lens2;

public final class BitmojiDynamicAsset extends i2.f_2 {
    public static final BitmojiDynamicAsset INSTANCE = new BitmojiDynamicAsset();

    public BitmojiDynamicAsset() {
        super(3);
    }

    public String toString() {
        return "BitmojiDynamicAsset";
    }
}
