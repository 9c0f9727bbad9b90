/*
 * Signal holding no value (null in the superclass), printed as AsyncSignal(InputSourceChanged).
 */
package app.lens2;

public final class InputSourceChangedSignal<T> extends AbstractHolder<T> {
    public InputSourceChangedSignal() {
        super(null);
    }

    @Override
    public String toString() {
        return "AsyncSignal(InputSourceChanged)";
    }
}
