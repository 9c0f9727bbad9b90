/*
 * Serializable callback base that builds its delegate on demand through create and remembers it.
 * It describes its source by name, by descriptor and by an optional owning class.
 */
package app.lens2;

import java.io.Serializable;
import java.util.Objects;

public abstract class SerializedLazy implements Callback, Serializable {
    public final Object receiver;
    /**
     * Transient, so after deserialization it is null and the next del call rebuilds it through
     * create.
     */
    public transient Callback cached;
    public final String descriptor;
    public final Class<?> sourcePackage;
    public final String sourceName;
    public final boolean useReflection;

    public Callback del() {
        Callback callback = this.cached;
        if (callback != null) {
            return callback;
        }
        Callback create = create();
        this.cached = create;
        return create;
    }

    public abstract Callback create();

    public String getDescriptor() {
        return this.descriptor;
    }

    public String getName() {
        return this.sourceName;
    }

    public kotlin.reflect.KDeclarationContainer toKotlinClass() {
        Class<?> cls = this.sourcePackage;
        // With no owning class there is nothing to describe, so null is returned.
        if (cls == null) {
            return null;
        }
        if (!this.useReflection) {
            return KotlinReflection.createKotlinClass(cls);
        }
        // Throws NullPointerException if the reflection factory is unset.
        Objects.requireNonNull(KotlinReflection.reflectionFactory);
        return new kotlin.jvm.internal.PackageReference(cls, "");
    }

    public SerializedLazy(Object obj, Class<?> cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.sourcePackage = cls;
        this.sourceName = str;
        this.descriptor = str2;
        this.useReflection = z;
    }
}
