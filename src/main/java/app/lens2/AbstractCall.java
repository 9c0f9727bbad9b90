/*
 * Abstract base that keeps the ServiceConfigUtil it was built with in a public field.
 */
package app.lens2;


public abstract class AbstractCall<ReqT, RespT> extends DelegatingLogger {
    public final ServiceConfigUtil delegate;

    public AbstractCall(ServiceConfigUtil delegate) {
        this.delegate = delegate;
    }
}
