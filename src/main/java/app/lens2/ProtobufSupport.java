/*
 * Looks up protobuf's ExtensionRegistry class once, at class load.
 */
package app.lens2;

public abstract class ProtobufSupport {
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        Class cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            // Null here means the class is absent from the classpath.
            cls = null;
        }
        EXTENSION_REGISTRY_CLASS = cls;
    }
}
