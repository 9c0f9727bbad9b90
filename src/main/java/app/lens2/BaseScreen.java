/*
 * Abstract base with no state: both constructors are empty, and the options argument is not kept.
 */
package app.lens2;

public abstract class BaseScreen {
    public BaseScreen(AbstractOptions3 shift) {

    }

    public BaseScreen() {

    }
}
