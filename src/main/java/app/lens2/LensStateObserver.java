package app.lens2;

/**
 * StateObserver fixed to LensState values, with no added methods.
 */
public interface LensStateObserver extends StateObserver<LensState> {}
