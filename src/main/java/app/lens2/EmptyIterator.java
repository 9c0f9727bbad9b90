/*
 * Provides a shared instance of BaseAdapter2 constructed with null.
 */
package app.lens2;

public final class EmptyIterator extends BaseAdapter2 {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    public EmptyIterator() {
        super(null);
    }
}
