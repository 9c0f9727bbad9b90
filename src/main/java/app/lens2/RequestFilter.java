/*
 * Three yes-or-no checks on a Disposable: whether it may be cancelled, fetched or retried.
 */
package app.lens2;

public interface RequestFilter {
    boolean canCancel(Disposable disposable);

    boolean canFetch(Disposable disposable);

    boolean canRetry(Disposable disposable);
}
