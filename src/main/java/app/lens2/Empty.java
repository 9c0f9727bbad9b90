/*
 * ProtoBase subclass with a shared instance; its constructor passes null to the base class.
 */
package app.lens2;

public final class Empty extends ProtoBase {
    public static final Empty instance = new Empty();

    public Empty() {
        super(null);
    }
}
