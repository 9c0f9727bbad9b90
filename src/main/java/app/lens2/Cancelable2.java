/*
 * Declares two operations: request, taking a long count, and cancel.
 */
package app.lens2;

public interface Cancelable2 {

    public void request(long n);


    public void cancel();
}
