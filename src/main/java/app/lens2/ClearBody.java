/*
 * Stateless LensCallbackBase singleton; INSTANCE is the shared copy.
 */
package app.lens2;

public final class ClearBody extends LensCallbackBase {

    public ClearBody() {
        super(null);
    }

    public static final ClearBody INSTANCE = new ClearBody();

}
