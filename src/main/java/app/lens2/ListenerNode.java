package app.lens2;

/**
 * A listener of a future, as GrpcMethodHolder's atomic helpers link them.
 */
public final class ListenerNode {
}
