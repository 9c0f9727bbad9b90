package app.lens2;

public final class SwitchingAction extends kotlin.jvm.internal.Lambda
    implements ValueSupplier4 {
    public final int mode;
    public final kp2 action;

    public SwitchingAction(kp2 targetSet, int actionId) {
        super(0);
        this.mode = actionId;
        if (actionId != 1) {
            this.action = targetSet;
            return;
        }
        this.action = targetSet;
    }

    @Override
    public Object getValue2() {
        switch (this.mode) {
            case 0:
                this.action.a();
                return UnitValue.INSTANCE;
            default:
                this.action.c();
                return UnitValue.INSTANCE;
        }
    }
}
