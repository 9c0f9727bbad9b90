// Found nowhere in the first commit; written from its one user, LogItemAdapter.kt, which holds a
// list of these (one per row of the lens log list) and hands each to DefaultLogItemView.b. No line
// reads a field of it, so it declares none.
package app.lens2;

public class CarouselItemViewModel {
}
