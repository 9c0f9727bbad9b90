/*
 * AbstractEntity built with null, offered as a reusable INSTANCE; adds no behaviour.
 */
package app.lens2;

public final class EmptyPath extends AbstractEntity {
    /** Shared instance. */
    public static final EmptyPath INSTANCE = new EmptyPath();

    public EmptyPath() {
        super(null);
    }
}
