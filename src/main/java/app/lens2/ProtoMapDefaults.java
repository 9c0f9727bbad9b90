/*
 * Holds the default entry for a map from string keys to LensStoreMessage values, built from the
 * message's default instance.
 */
package app.lens2;

public abstract class ProtoMapDefaults {
    public static final MapEntry<String, LensStoreMessage> DEFAULT_MAP = new MapEntry<>(
            com.belrorix.camerakit.internal.FieldType.STRING, "",
            com.belrorix.camerakit.internal.FieldType.MESSAGE, LensStoreMessage.getDefaultInstanceCopy());
}
