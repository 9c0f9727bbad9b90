/*
 * Abstract request base whose constructor ignores its options and passes null upward.
 */
package app.lens2;

public abstract class BaseLensRequest extends RequestBase {

    public BaseLensRequest(AbstractOptions3 options) {
        super(null);
    }
}
