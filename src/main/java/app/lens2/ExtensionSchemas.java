package app.lens2;

public abstract class ExtensionSchemas {
    public static final SelfTypedBase<?> fullSchema;
    public static final SelfTypedBase<?> liteSchema = new EmptyLiteSchema();

    static {
        // Stays null when the full extension schema class is not on the classpath.
        SelfTypedBase<?> selfTypedBase = null;
        try {
            selfTypedBase = (SelfTypedBase) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        fullSchema = selfTypedBase;
    }
}
