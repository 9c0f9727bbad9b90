package app.lens2;

/**
 * Abstract base with no state. Both constructors do nothing.
 */
public abstract class BaseComponent3 {

    public BaseComponent3(BindingComponent bindingComponent) {
    }

    public BaseComponent3() {
    }
}
