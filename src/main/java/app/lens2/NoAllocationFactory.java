/*
 * An ObjectAllocator built with 14 whose newInstance always throws UnsupportedOperationException
 * naming the requested class.
 */
package app.lens2;

import allocation.ObjectAllocator;

public final class NoAllocationFactory extends ObjectAllocator {
    public NoAllocationFactory() {
        super(14);
    }

    @Override
    public <T> T newInstance(Class<T> cls) {
        throw new UnsupportedOperationException(
                "Cannot allocate " + cls);
    }
}
