/*
 * Abstract provider of a lens id plus format and layout configs. Both constructors ignore their
 * arguments and store nothing.
 */
package app.lens2;

public abstract class ScreenSourceFactory {

    public ScreenSourceFactory(AbstractOptions3 options) {
    }

    public abstract LensId getSource();

    public abstract AbstractConfig3 getFormat();

    public abstract AbstractConfig3 getLayout();

    public ScreenSourceFactory() {
    }
}
