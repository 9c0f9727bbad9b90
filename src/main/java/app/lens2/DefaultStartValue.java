package app.lens2;

/** The holder of the default start value. */
public final class DefaultStartValue implements StartValueHolder {
}
