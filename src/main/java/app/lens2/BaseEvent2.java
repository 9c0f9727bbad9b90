/*
 * Abstract base whose two constructors do nothing; the AbstractOptions3 argument is ignored.
 */
package app.lens2;

public abstract class BaseEvent2 {
    public BaseEvent2(AbstractOptions3 abstractOptions3) {
    }

    public BaseEvent2() {
    }
}
