/*
 * Abstract PriorityTask carrying a fixed string, which toString returns unchanged.
 */
package app.lens2;

public abstract class NamedValue extends PriorityTask {

    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
