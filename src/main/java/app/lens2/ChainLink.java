/*
 * Holds one shared instance whose mutable next field can point to another ChainLink.
 */
package app.lens2;

public final class ChainLink {
    public static final ChainLink INSTANCE = new ChainLink();
    public ChainLink next;
}
