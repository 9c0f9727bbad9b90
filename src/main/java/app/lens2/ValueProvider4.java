/*
 * Provider whose get returns, on every call, the same ValueHolder5 given at construction.
 */
package app.lens2;

public final class ValueProvider4 implements Provider2 {
    public final ValueHolder5 value;

    public ValueProvider4(ValueHolder5 pad) {
        this.value = pad;
    }

    @Override
    public ValueHolder5 get() {
        return this.value;
    }
}
