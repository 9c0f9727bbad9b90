/*
 * Singleton LabeledValue labelled "LNS_LZ4", passing null and 0 to its base.
 */
package app.lens2;

public final class Lz4Codec extends LabeledValue {
    public static final Lz4Codec INSTANCE = new Lz4Codec();

    public Lz4Codec() {
        super("LNS_LZ4", null, 0);
    }
}
