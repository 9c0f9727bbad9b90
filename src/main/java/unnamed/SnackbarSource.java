// Missing from the first commit; written for DeferredStream and ProviderFactory (which names it markers.TertiaryTag),
// which take it only as a constructor-telling marker parameter (always passed null).
package unnamed;

public interface SnackbarSource {
}
