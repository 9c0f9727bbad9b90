package app.lens2;

/** The holder of the default zero value. */
public final class DefaultZeroImpl implements DefaultZero {
}
