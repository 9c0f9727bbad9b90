package app.lens2;

/** The lens core's resource registry (ObservableListener, ComponentRegistry). */
public interface Registry {
}
