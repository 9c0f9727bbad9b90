// Missing from the first commit; written for ZipInnerObserver, MultiModeWrapper, RemoveTask, DeferredStream and others,
// which take it only as a constructor-telling marker parameter (always passed null).
package unnamed;

public interface LinkClickListener {
}
