package allocation;

/** Makes instances of a class without calling its constructors; the int tells the kind apart. */
public abstract class ObjectAllocator {
    public final int kind;

    public ObjectAllocator(int kind) {
        this.kind = kind;
    }

    public abstract <T> T newInstance(Class<T> cls) throws Exception;

    /**
     * Called by the allocators before they allocate: an interface or an abstract class cannot be
     * instantiated, so either throws UnsupportedOperationException naming the class.
     */
    public static void validateClass(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (java.lang.reflect.Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (java.lang.reflect.Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }
}
