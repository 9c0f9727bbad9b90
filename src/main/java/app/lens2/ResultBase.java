/*
 * Abstract base whose two constructors ignore their argument and store nothing.
 */
package app.lens2;

public abstract class ResultBase {
    public ResultBase(AbstractOptions3 config) {

    }
    public ResultBase() {

    }
}
