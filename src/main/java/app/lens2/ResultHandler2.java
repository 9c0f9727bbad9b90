package app.lens2;

public interface ResultHandler2<T> extends ResultHandlerBase {
}
