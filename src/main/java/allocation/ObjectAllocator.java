package allocation;

/** Makes instances of a class without calling its constructors; the int tells the kind apart. */
public abstract class ObjectAllocator {
    public final int kind;

    public ObjectAllocator(int kind) {
        this.kind = kind;
    }

    public abstract <T> T newInstance(Class<T> cls) throws Exception;
}
