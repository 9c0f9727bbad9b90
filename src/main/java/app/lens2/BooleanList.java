/*
 * Abstract random-access list of Boolean values; each subclass must supply appendBoolean to add a
 * primitive boolean.
 */
package app.lens2;

import java.util.RandomAccess;

public abstract class BooleanList extends AbstractList2<Boolean> implements RandomAccess, Marker46 {
    public abstract void appendBoolean(boolean num);
}
