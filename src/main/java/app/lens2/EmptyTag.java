/*
 * Shared singleton created once at class initialization, passing 0 to ValueOptions.
 */
package app.lens2;

public final class EmptyTag extends ValueOptions {

    public EmptyTag() {
        super(0);
    }

    public static final EmptyTag INSTANCE;

    static {
        EmptyTag singleton = new EmptyTag();

        INSTANCE = singleton;
    }

}
