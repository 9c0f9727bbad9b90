package app.lens2;

public abstract class FloatConstants {
    public static final nd0<Float> DEFAULT;

    static {
        int defaultSize = nd0.u;
        DEFAULT = (nd0<Float>) (nd0) EmptyCallable.INSTANCE;
    }
}
