/*
 * Interface pairing an Observable of result objects with a Disposable returned by getController.
 */
package app.lens2;

public interface ResultSource {
    Observable<Object> observeResults();

    Disposable getController();
}
