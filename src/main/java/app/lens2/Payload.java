/*
 * Immutable holder that wraps a single PayloadContent value.
 */
package app.lens2;

public final class Payload {
    public final PayloadContent payload;

    public Payload(PayloadContent payload) {
        this.payload = payload;
    }
}
