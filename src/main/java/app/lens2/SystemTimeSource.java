// Missing from the first commit; needed by DefaultLensesComponent, which hands SystemTimeSource.INSTANCE
// to its metrics plugins and reporters: the tree's Clock, whose INSTANCE this is.
package app.lens2;

/** The SDK's Clock under the name those callers use; its INSTANCE is Clock.INSTANCE. */
public interface SystemTimeSource extends Clock {
}
