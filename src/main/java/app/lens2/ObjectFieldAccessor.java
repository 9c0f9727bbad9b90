/*
 * Abstract access to list fields of a message at a field offset. Two shared implementations exist:
 * UNSAFE backed by ListFieldHelper and SAFE by ProtoListSchema.
 */
package app.lens2;

import java.util.List;


public abstract class ObjectFieldAccessor {
    public static final ObjectFieldAccessor UNSAFE = new ListFieldHelper();
    public static final ObjectFieldAccessor SAFE = new ProtoListSchema();

    public ObjectFieldAccessor(final Object marker) {
    }

    public abstract <L> List<L> getList(final Object message, final long offset);

    public abstract <L> void mergeField(final Object target, final Object source, final long offset);

    public abstract void zeroField(final Object message, final long offset);

}
