package app.lens2;

import java.lang.reflect.Field;

public class ReflectedFieldBinding extends BaseDescriptor3 {
    public final JsonContext jsonAdapter;
    public final FieldType declaredType;
    public final boolean nullSafe;
    public final boolean isTransient;
    public final Field field;
    public final ValueAdapter typeAdapter;

    public ReflectedFieldBinding(String name, boolean serialize, boolean deserialize, Field field, boolean nullSafe, ValueAdapter typeAdapter, JsonContext jsonAdapter, FieldType declaredType, boolean isTransient) {
        super(name, serialize, deserialize);
        this.field = field;
        this.nullSafe = nullSafe;
        this.typeAdapter = typeAdapter;
        this.jsonAdapter = jsonAdapter;
        this.declaredType = declaredType;
        this.isTransient = isTransient;
    }
}
