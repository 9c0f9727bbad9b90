package app.lens2;

/** Base of the nodes. */
public abstract class BaseNode {
}
