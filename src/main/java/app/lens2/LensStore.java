// Missing from the first commit; needed by DefaultLensesComponent, which creates its lens store
// (getLensStore) as a LensStore: the tree's in-memory lens repository, LensRepository4.
package app.lens2;

/** LensRepository4 under the name DefaultLensesComponent creates it by. */
public class LensStore extends LensRepository4 {
}
