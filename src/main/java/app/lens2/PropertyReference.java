package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public abstract class PropertyReference extends CallableReference implements KProperty {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals(Object other) {
        boolean z;
        if(other == this) {
            return true;
        }
        if(other instanceof PropertyReference) {
            return this.getOwner().equals(((PropertyReference)other).getOwner()) && this.name.equals(((PropertyReference)other).name) && this.signature.equals(((PropertyReference)other).signature) ? Intrinsics.areEqual(this.receiver, ((PropertyReference)other).receiver) : false;
        }
        if(other instanceof KProperty) {
            z = other.equals(this.compute());
        }
        else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return this.signature.hashCode() + app.hash.HashUtils.mix(this.name, this.getOwner().hashCode() * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        KCallable callable = this.compute();
        if(callable != this) {
            return callable.toString();
        }
        StringBuilder builder = DnMessages.create("property ");
        return text.StringJoin.join(builder, this.name, " (Kotlin reflection is not available)");
    }
}
