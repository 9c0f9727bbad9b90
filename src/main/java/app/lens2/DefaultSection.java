/*
 * Shared singleton section built with a null argument to its wrapper base.
 */
package app.lens2;

public final class DefaultSection extends BaseWrapper2 {
    public static final DefaultSection INSTANCE = new DefaultSection();

    public DefaultSection() {
        super(null);
    }
}
