/*
 * Abstract base with a no-argument constructor and one that ignores its options argument.
 */
package app.lens2;

public abstract class BaseState2 {
    public BaseState2() {
    }

    public BaseState2(AbstractOptions3 abstractOptions3) {
    }
}
