package app.lens2;

/** Base of the handlers that a Runner runs. */
public interface ResultHandlerBase {
}
