package app.lens2;

/** A value that ObjectCaster hands on. */
public interface MappedValue {
}
