/*
 * Abstract base with two empty constructors; the options argument is ignored.
 */
package app.lens2;

public abstract class AbstractEntry {
    public AbstractEntry(AbstractOptions3 abstractOptions3) {
    }

    public AbstractEntry() {
    }
}
