/*
 * Abstract adapter exposing a LensId; both constructors ignore their arguments and pass null
 * upward.
 */
package app.lens2;

public abstract class AbstractSource3 extends BaseAdapter {
    public abstract LensId getConfig();

    public AbstractSource3(LensId config, boolean shouldDispose, boolean isDisposed) {
        super(null);
    }

    public AbstractSource3() {
        super(null);
    }
}
