package app.lens2;

/** Marks a handle that cancels work. */
public interface CancelToken {
}
