package app.lens2;

public interface CloneableCall<T> extends Cloneable {
    void cancel();

    CloneableCall<T> copy();

    CallResponse<T> execute();
}
