package app.lens2;

// Missing from the first commit: ReflectedFieldBinding extends it and ReflectiveTypeAdapter reads its
// name, required (written when serializing) and nullable (read when deserializing).
public abstract class BaseDescriptor3 {
    public final String name;
    public final boolean required;
    public final boolean nullable;

    public BaseDescriptor3(String name, boolean serialize, boolean deserialize) {
        this.name = name;
        this.required = serialize;
        this.nullable = deserialize;
    }
}
