/*
 * Signal carrying a single element; it passes null to the base class and prints the element in
 * toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ElementSignal<T> extends AbstractHolder<T> {
    public final T element;

    public ElementSignal(T element) {
        super(null);
        this.element = element;
    }

    @Override
    public String toString() {
        return Intrinsics.stringPlus("AsyncSignal(Element): ", this.element);
    }
}
