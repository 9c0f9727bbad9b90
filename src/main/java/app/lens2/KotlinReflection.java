package app.lens2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Uses the full reflection factory when kotlin-reflect's implementation can be loaded. Otherwise
 * it uses the plain one.
 */
public abstract class KotlinReflection {
    public static final Placeholder4 reflectionFactory;

    static {
        Placeholder4 factory = null;
        try {
            factory = (Placeholder4) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // Falls back to the plain factory when the reflection implementation is unavailable
        reflectionFactory = factory == null ? new Placeholder4() : factory;
    }

    /**
     * The factory is only null-checked. The class reference is built directly, whichever factory
     * loaded.
     */
    public static ResultHandler2 createKotlinClass(Class cls) {
        Objects.requireNonNull(reflectionFactory);
        return new ClassReference(cls);
    }

    /**
     * Builds a type for the class with no type arguments.
     */
    public static KotlinType createKotlinType(Class cls) {
        Placeholder4 factory = reflectionFactory;
        ResultHandler2 kClass = createKotlinClass(cls);
        List<BaseLensEvent> arguments = Collections.emptyList();
        Objects.requireNonNull(factory);
        return new KotlinType(kClass, arguments, false);
    }
}
