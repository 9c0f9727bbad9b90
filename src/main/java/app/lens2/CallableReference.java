/*
 * Abstract callable reference that adds an arity and flag bits to the class, name, descriptor and
 * receiver held by SerializedLazy. Equality requires all of these to match, and count reports the
 * arity. create requires KotlinReflection.reflectionFactory to be set and returns this. toString
 * defers to del() whenever that yields a different object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import java.util.Objects;

public abstract class CallableReference extends SerializedLazy implements Countable3, ResultHandler3 {
    public final int arity;
    public final int flags;

    /**
     * Bit 0 of i2 becomes the boolean passed to the superclass, and the remaining bits become
     * flags; for i2 = 5 the superclass gets true and flags is 2.
     */
    public CallableReference(int i, Object kClassBase, Class javaClassWrapper, String str, String str2, int i2) {
        super(kClassBase, javaClassWrapper, str, str2, (i2 & 1) == 1);
        this.arity = i;
        this.flags = i2 >> 1;
    }

    @Override
    public Callback create() {
        Objects.requireNonNull(KotlinReflection.reflectionFactory);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CallableReference) {
            CallableReference callableReference = (CallableReference) obj;
            return Intrinsics.areEqual(toKotlinClass(), callableReference.toKotlinClass()) && getName().equals(callableReference.getName()) && getDescriptor().equals(callableReference.getDescriptor()) && this.flags == callableReference.flags && this.arity == callableReference.arity && Intrinsics.areEqual(this.receiver, callableReference.receiver);
        } else if (obj instanceof CallableReference) {
            return obj.equals(del());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The Kotlin class hash is multiplied by 31 inside the sum and again outside it; with a
        // null class, a name hash of 2 and a descriptor hash of 3, the result is 3 + 2 * 31 = 65.
        return getDescriptor().hashCode() + ((getName().hashCode() + (toKotlinClass() == null ? 0 : toKotlinClass().hashCode() * 31)) * 31);
    }

    @Override
    public int count() {
        return this.arity;
    }

    @Override
    public String toString() {
        Callback reflected = del();
        if (reflected != this) {
            return reflected.toString();
        }
        if ("<init>".equals(getName())) {
            return "constructor (Kotlin reflection is not available)";
        }
        StringBuilder builder = DnMessages.newStringBuilder("function ");
        builder.append(getName());
        builder.append(" (Kotlin reflection is not available)");
        return builder.toString();
    }
}
