/*
 * One-argument callback returning R; CloseAction invokes it with removed extensions.
 */
package app.lens2;

public interface ExtensionCallback<P1, R> extends ResultHandler3<R> {
    R invoke(P1 p1);
}
