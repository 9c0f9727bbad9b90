/*
 * Wraps a ValueSupplier4 so it acts as both a SingleFactory and a Callback5. create returns the
 * provider's value as an Observable2, and equality and hashing depend only on the provider.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class ProviderWrapper2 implements SingleFactory, Callback5 {
    public final ValueSupplier4 provider;

    public final boolean equals(final Object obj) {
        if (!(obj instanceof SingleFactory)) {
            return false;
        }
        if (!(obj instanceof Callback5)) {
            return false;
        }
        // After both interface checks, the cast to ProviderWrapper2 and areEqual compare
        // providers, so two wrappers of the same provider are equal.
        return Intrinsics.areEqual(this.provider, ((ProviderWrapper2) (Callback5) obj).provider);
    }

    public Object create() {
        return (Observable2) this.provider.getValue2();
    }

    public final int hashCode() {
        // Uses the same provider as equals, so equal wrappers hash alike; a null provider throws
        // here.
        return this.provider.hashCode();
    }

    public ProviderWrapper2(final ValueSupplier4 provider) {
        this.provider = provider;
    }

}
