/*
 * Holds one ExtensionMarker as its delegate and adds no behavior.
 */
package app.lens2;

public final class ForwardingDelegate implements Marker29 {
    public final ExtensionMarker delegate;

    public ForwardingDelegate(ExtensionMarker delegate2) {
        this.delegate = delegate2;
    }
}
