/*
 * Holds one shared MapEntry constant pairing an empty key with an empty value, both typed STRING.
 */
package app.lens2;

public abstract class StringPairs {

    public static final MapEntry<String, String> EMPTY_PAIR = new MapEntry<String, String>(
            com.belrorix.camerakit.internal.FieldType.STRING, "",
            com.belrorix.camerakit.internal.FieldType.STRING, ""
    );
}
