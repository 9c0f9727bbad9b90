package app.lens2;

public final class NoAnimation extends BaseLambda {
    public static final NoAnimation INSTANCE = new NoAnimation();

    public NoAnimation() {
        super(0);
    }
}
