/*
 * Abstract transform whose subclasses supply the ViewInsets config; the base is always built with
 * null.
 */
package app.lens2;

public abstract class ConfigHolder4 extends BaseTransform {
    public ConfigHolder4() {
        super(null);
    }

    /**
     * The insets argument is ignored.
     */
    public ConfigHolder4(final ViewInsets viewInsetState) {
        this();
    }

    public abstract ViewInsets getConfig();

}
