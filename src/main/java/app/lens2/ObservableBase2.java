/*
 * Abstract base whose two constructors ignore their argument and store nothing.
 */
package app.lens2;

public abstract class ObservableBase2 {
    public ObservableBase2(AbstractOptions3 config) {

    }

    public ObservableBase2() {

    }
}
