package app.lens2;

/**
 * Told how long each call of an operation took, while it listens.
 */
public interface OperationListener {
    void onElapsed(long elapsedMillis);
}
