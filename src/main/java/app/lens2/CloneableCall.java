/*
 * Call contract with cancel, copy, and a synchronous execute that returns a retrofit2 Response.
 */
package app.lens2;

public interface CloneableCall<T> extends Cloneable {
    void cancel();

    CloneableCall<T> copy();

    retrofit2.Response<T> execute();
}
