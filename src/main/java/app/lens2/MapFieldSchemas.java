/*
 * Holds two MapFieldSchema singletons. The full one is loaded by reflection and can be null, while
 * the lite one always exists.
 */
package app.lens2;

public abstract class MapFieldSchemas {

    public static final MapFieldSchema mapFieldSchema;

    public static final MapFieldSchema mapFieldSchemaLite;

    static {
        MapFieldSchema schema = null;
        try {
            // Any exception from loading or building the class, such as ClassNotFoundException, is
            // caught, so loading this class never fails for that reason.
            schema = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full runtime is optional; the schema stays null without it.
        }
        mapFieldSchema = schema;
        mapFieldSchemaLite = new MapFieldSchemaLite();
    }
}
