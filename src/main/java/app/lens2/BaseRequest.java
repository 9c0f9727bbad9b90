/*
 * Abstract base class; its options constructor discards the argument and simply calls this().
 */
package app.lens2;

public abstract class BaseRequest {

    public BaseRequest() {

    }

    public BaseRequest(final AbstractOptions3 abstractOptions2) {

        this();
    }
}
