package app.lens2;

public abstract class GrpcMethodHolder {
    public GrpcMethodHolder(int variant) {}
}
