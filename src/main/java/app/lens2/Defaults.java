package app.lens2;

public abstract class Defaults {
    public static final EmptyListener EMPTY = new EmptyListener();
    /** Stands for a value that was not given (TaskObserver's no-argument constructor). */
    public static final Object NONE = new Object();
}
