/*
 * Abstract factory whose subclasses produce a LensId from createRequest.
 */
package app.lens2;

public abstract class BaseRequestFactory {
    public BaseRequestFactory(AbstractOptions3 abstractOptions3) {
    }

    public BaseRequestFactory() {
    }

    public abstract LensId createRequest();
}
