// Missing from the first commit; InstanceFactory.kt's default for a SortedMap.
package support;

import java.util.TreeMap;

import app.lens2.ValueSupplier2;

public final class ObjectSuppliers implements ValueSupplier2 {
    public final int kind;

    public ObjectSuppliers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get2() {
        return new TreeMap();
    }
}
