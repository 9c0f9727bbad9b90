/*
 * ClassProvider wrapping a raw Class, with equality and hash code taken from that class alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements ClassProvider {
    public final Class<?> type;

    /**
     * The String argument is accepted but not stored.
     */
    public JavaClassReference(Class<?> cls, String str) {
        this.type = cls;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof JavaClassReference) && Intrinsics.areEqual(this.type, ((JavaClassReference) obj).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        // For example, String.class gives: class java.lang.String (Kotlin reflection is not
        // available).
        return this.type.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public Class<?> getRawClass() {
        return this.type;
    }
}
