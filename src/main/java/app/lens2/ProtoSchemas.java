package app.lens2;

public abstract class ProtoSchemas {
    /**
     * Null when the full schema class cannot be loaded, so callers must check it. protoSchemaLite
     * is always set.
     */
    public static final InstanceSchema protoSchemaFull;
    public static final InstanceSchema protoSchemaLite;

    static {
        InstanceSchema fullSchema;
        try {
            fullSchema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // the full schema is left out when its class cannot be loaded
            fullSchema = null;
        }
        protoSchemaFull = fullSchema;
        protoSchemaLite = new LiteSchema();
    }
}
