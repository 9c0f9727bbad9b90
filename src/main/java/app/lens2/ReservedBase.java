/*
 * Abstract base class with no fields and only an empty public constructor.
 */
package app.lens2;

public abstract class ReservedBase {

    public ReservedBase() {
    }
}
