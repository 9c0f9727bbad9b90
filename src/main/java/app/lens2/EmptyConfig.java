/*
 * Stateless singleton connection whose base is built with a null argument.
 */
package app.lens2;

public final class EmptyConfig extends AbstractConnection {

    public EmptyConfig() {
        super(null);
    }

    public static final EmptyConfig INSTANCE = new EmptyConfig();
}
