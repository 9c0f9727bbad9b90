// Missing from the first commit; written for app.lens2.ScrollListener, which takes it only as a
// constructor-telling marker parameter (its second constructor picks mode 1).
package unnamed;

public interface OverloadMarker {
}
