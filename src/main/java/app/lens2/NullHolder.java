/*
 * An AbstractHolder9 built with a null argument; EMPTY is one shared instance.
 */
package app.lens2;

public final class NullHolder extends AbstractHolder9 {

    public static final NullHolder EMPTY = new NullHolder();

    public NullHolder() {
        super(null);
    }

}
