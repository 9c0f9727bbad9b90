package app.lens2;

/**
 * Contract for replacing a held value only if it currently matches an expected one, reporting
 * whether it did.
 */
public interface CompareAndSetCell<T> {

   boolean compareAndSet(Object expected, Object newValue);
}
