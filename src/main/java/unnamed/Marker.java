// Missing from the first commit; needed by app.lens2.ActionRunnable, whose kind-26 constructor takes it
// only to tell that overload from the one-argument kind 1 (DispatchHolder kind 18 passes null).
package unnamed;

public interface Marker {
}
