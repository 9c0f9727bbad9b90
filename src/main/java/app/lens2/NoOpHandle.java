package app.lens2;

/**
 * Exposes one shared ConstantSink as INSTANCE; the interface declares no methods.
 */
public interface NoOpHandle {
  NoOpHandle INSTANCE = new ConstantSink();
}
