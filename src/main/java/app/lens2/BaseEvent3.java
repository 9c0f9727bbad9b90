/*
 * Abstract base that maps ViewInsets values; both constructors ignore their input.
 */
package app.lens2;

public abstract class BaseEvent3 implements
        ValueMapper<ViewInsets, BaseEvent3> {

    public BaseEvent3(AbstractOptions3 delegate) {
    }

    public BaseEvent3() {
    }
}
