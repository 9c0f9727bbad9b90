package app.lens2;

/**
 * The item GrpcMethodHolder's transform gives.
 */
public final class ResultItem {
}
