/*
 * Config value built with a null base argument, whose string form is always Hidden.
 */
package app.lens2;

public final class HiddenValue extends AbstractConfig4 {
    public static final HiddenValue INSTANCE = new HiddenValue();

    public HiddenValue() {
        super(null);
    }

    public String toString() {
        return "Hidden";
    }
}
