/*
 * Adapts either an ItemSource2 or an object array to Iterable, recording which in kind so
 * iterator() can cast source back to the right type.
 */
package app.lens2;

import java.util.Iterator;

public final class IterableAdapter2 implements Iterable, EmptyMarker8 {
    public final Object source;
    public final int kind;

    @Override
    public Iterator iterator() {
        Iterator iterator;
        switch (this.kind) {
            case 1:
                ItemSource2 src = (ItemSource2)source;
                return src.iterator();

            // Any kind other than 1, in practice the array constructor's 0, iterates the array in
            // index order.
            default:
                iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[])source);
        }

        return iterator;
    }

    public IterableAdapter2(ItemSource2 src) {
        this.kind = 1;
        this.source = src;
    }

    public IterableAdapter2(Object[] src) {
        this.kind = 0;
        this.source = src;
    }
}
