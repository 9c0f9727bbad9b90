package app.lens2;

import com.belrorix.camerakit.internal.z6_2;

public abstract class DefaultStrings {

    public static final MapEntryMetadata<String, String> defaultStringCoder;

    static {
        z6_2 stringType = z6_2.STRING;
        // Key and value share the STRING type, and both default to the empty string.
        defaultStringCoder = new MapEntryMetadata<>(stringType, "", stringType, "");
    }
}
