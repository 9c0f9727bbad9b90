package app.lens2;

public interface BinaryFunction<P1, P2, R> extends BaseFunction<R> {
    R apply(P1 p1, P2 p2);
}
