// Missing from the first commit; InstanceFactory.kt's default for a Collection that is no SortedSet, EnumSet, Set or Queue.
package factories;

import java.util.ArrayList;

import app.lens2.ValueSupplier2;

public final class CollectionFactory implements ValueSupplier2 {
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get2() {
        return new ArrayList();
    }
}
