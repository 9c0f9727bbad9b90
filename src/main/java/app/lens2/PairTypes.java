/*
 * Holds a default map entry whose keys are typed STRING and whose values are typed BYTES, with
 * empty defaults for both.
 */
package app.lens2;

public abstract class PairTypes {

    public static final MapEntry<String, ByteString> DEFAULT_PAIR =
            new MapEntry<>(com.belrorix.camerakit.internal.FieldType.STRING, "", com.belrorix.camerakit.internal.FieldType.BYTES, ByteString.EMPTY);
}
