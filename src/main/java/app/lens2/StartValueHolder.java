/*
 * Interface constant START, set to 0 by initStart when the interface initializes.
 */
package app.lens2;

public interface StartValueHolder {
    public static final int START = initStart();

    static int initStart() {
        return 0;
    }
}
