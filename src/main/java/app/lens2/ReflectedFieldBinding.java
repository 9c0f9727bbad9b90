/*
 * Record of one reflected field used for JSON binding. The name and the serialize and deserialize
 * flags go to the superclass. The field, its declared type, its adapter, the Gson instance, and
 * the nullSafe and transient flags are kept here.
 */
package app.lens2;

import java.lang.reflect.Field;

public class ReflectedFieldBinding extends BaseDescriptor3 {
    public final com.google.gson.Gson jsonAdapter;
    public final TypeToken declaredType;
    public final boolean nullSafe;
    public final boolean isTransient;
    public final Field field;
    public final com.google.gson.TypeAdapter typeAdapter;

    public ReflectedFieldBinding(String name, boolean serialize, boolean deserialize, Field field, boolean nullSafe, com.google.gson.TypeAdapter typeAdapter, com.google.gson.Gson jsonAdapter, TypeToken declaredType, boolean isTransient) {
        super(name, serialize, deserialize);
        this.field = field;
        this.nullSafe = nullSafe;
        this.typeAdapter = typeAdapter;
        this.jsonAdapter = jsonAdapter;
        this.declaredType = declaredType;
        this.isTransient = isTransient;
    }
}
