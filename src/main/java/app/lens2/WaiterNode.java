package app.lens2;

/**
 * A thread waiting on a future, as GrpcMethodHolder's atomic helpers link them.
 */
public final class WaiterNode {
}
