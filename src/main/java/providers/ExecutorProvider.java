package providers;

/** Provides a new executor each time it is asked. */
public interface ExecutorProvider {
    Object newExecutor();
}
