/*
 * Empty abstract base whose constructors do nothing; the options argument is discarded.
 */
package app.lens2;

public abstract class AbstractNoOpCallback {

    public AbstractNoOpCallback(AbstractOptions3 directOptions) {
    }

    public AbstractNoOpCallback() {
    }

}
