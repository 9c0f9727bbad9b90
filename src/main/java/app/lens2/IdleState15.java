package app.lens2;

public final class IdleState15 extends BaseModule {
    public static final IdleState15 INSTANCE = new IdleState15();

    public IdleState15() {
        super(null);
    }
}
