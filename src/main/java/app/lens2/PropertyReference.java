/*
 * Base class for property references. It passes receiver, owner, name and signature to
 * SerializedLazy, using bit 0 of flags as the final boolean. It defines equality, hash and text
 * from the Kotlin class, the source name, the descriptor and the receiver.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public abstract class PropertyReference extends SerializedLazy implements ListenableValue {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // For example, flags 3 gives true and flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals(Object other) {
        boolean z;
        if(other == this) {
            return true;
        }
        if(other instanceof PropertyReference) {
            return this.toKotlinClass().equals(((PropertyReference)other).toKotlinClass()) && this.sourceName.equals(((PropertyReference)other).sourceName) && this.descriptor.equals(((PropertyReference)other).descriptor) ? Intrinsics.areEqual(this.receiver, ((PropertyReference)other).receiver) : false;
        }
        // Any other ListenableValue is compared against del(), so a reference can equal the object
        // it resolves to.
        if(other instanceof ListenableValue) {
            z = other.equals(this.del());
        }
        else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Mixes the name with the class hash times 31, then adds the descriptor hash. The receiver
        // is left out, so references that differ only by receiver share a hash, and equals still
        // tells them apart.
        return this.descriptor.hashCode() + app.hash.HashUtils.mix(this.sourceName, this.toKotlinClass().hashCode() * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        Callback callable = this.del();
        // If del() resolves to another object, that object's text is used. Otherwise the text
        // falls back to naming the property.
        if(callable != this) {
            return callable.toString();
        }
        StringBuilder builder = DnMessages.create("property ");
        return DnMessages.appendWithSuffix(builder, this.sourceName, " (Kotlin reflection is not available)");
    }
}
