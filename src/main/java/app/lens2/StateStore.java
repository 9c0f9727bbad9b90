package app.lens2;

// Missing from the first commit: the type of StateKeys.STORE; EmptyStateProvider2 provides
// EmptyState.INSTANCE for it. No member of it is called there (ComponentHolder3, excluded, reads a
// changes() stream of one).
public interface StateStore {
}
