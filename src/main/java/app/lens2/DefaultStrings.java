/*
 * Holds one shared MapEntry, built in the static initializer with FieldType.STRING for both key
 * and value.
 */
package app.lens2;

import com.belrorix.camerakit.internal.FieldType;

public abstract class DefaultStrings {

    public static final MapEntry<String, String> defaultStringCoder;

    static {
        FieldType stringType = FieldType.STRING;
        defaultStringCoder = new MapEntry<>(stringType, "", stringType, "");
    }
}
