// Missing from the first commit; app.state.StateNotifier (the connectivity state holder) keeps these in
// its listener list and takes them out when the state changes. No member of it is called there.
package lens;

public final class StateListener {
}
