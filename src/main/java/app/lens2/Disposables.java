// Missing from the first commit; needed by DefaultLensesComponent, whose getDisposables is the container
// every builder of the component adds to and close() disposes.
package app.lens2;

/** The tree's CompositeDisposable under the caller's name. */
public class Disposables extends CompositeDisposable {
}
