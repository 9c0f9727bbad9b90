package app.lens2;

/**
 * The item GrpcMethodHolder's transform takes.
 */
public final class SourceItem {
}
