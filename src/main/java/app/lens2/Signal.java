package app.lens2;

/**
 * A signal that a SignalSource takes in (EmptySource drops every one). SwitchableFunction's
 * default test tells an active signal from the others. EmptySource and SignalSource read no
 * member of it.
 */
public interface Signal {
}
