/*
 * Supplies Kotlin KClass and KType objects for Java classes. A static block tries to load the full
 * reflection factory by class name and keeps a plain ReflectionFactory if that fails. The creation
 * methods only require the factory to be non-null and then build ClassReference and TypeReference
 * themselves.
 */
package app.lens2;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class KotlinReflection {
    public static final ReflectionFactory reflectionFactory;

    static {
        ReflectionFactory factory = null;
        try {
            // Any of the caught failures leaves factory null, which selects the fallback below.
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // Falls back to the plain factory when the reflection implementation is unavailable
        reflectionFactory = factory == null ? new ReflectionFactory() : factory;
    }

    public static KClass createKotlinClass(Class cls) {
        Objects.requireNonNull(reflectionFactory);
        return new ClassReference(cls);
    }

    public static KType createKotlinType(Class cls) {
        ReflectionFactory factory = reflectionFactory;
        // The type gets no type arguments and is not marked nullable; for String.class it
        // describes a plain, non-null String.
        KClass kClass = createKotlinClass(cls);
        List<KTypeProjection> arguments = Collections.emptyList();
        Objects.requireNonNull(factory);
        return new TypeReference(kClass, arguments, false);
    }
}
