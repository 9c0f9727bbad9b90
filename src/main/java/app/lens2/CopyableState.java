/*
 * Abstract channel type whose subclasses must return a copy of themselves.
 */
package app.lens2;

public abstract class CopyableState extends RpcChannel {
    public abstract CopyableState copy();
}
