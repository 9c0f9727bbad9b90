/*
 * Exposes a constant DEFAULT, initialised to 0 through defaultValue.
 */
package app.lens2;

public interface DefaultZero {

    int DEFAULT = defaultValue();

    static int defaultValue() {
        return 0;
    }
}
