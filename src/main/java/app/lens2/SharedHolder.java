/*
 * INSTANCE points at the most recently constructed holder and is first set during class loading.
 */
package app.lens2;

public final class SharedHolder {
    public static SharedHolder INSTANCE = null;

    static {
        new SharedHolder();
    }

    public SharedHolder() {
        INSTANCE = this;
    }
}
