package app.lens2;

/**
 * A signal that a SignalSource takes in (EmptySource drops every one). SwitchableFunction's
 * default test tells an active signal from the others; no member is read from it.
 */
public interface Signal {
}
