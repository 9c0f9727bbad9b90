/*
 * Disposable pipeline from UriRequest2 to RequestOutcome; handles reports whether a request
 * applies.
 */
package app.lens2;

public interface ActionHandler3 extends Pipeline<UriRequest2, RequestOutcome>, Disposable {

    @Override
    void dispose();

    boolean handles(UriRequest2 request);
}
