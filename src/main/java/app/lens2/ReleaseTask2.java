package app.lens2;

public final class ReleaseTask2 extends ArityLambda implements NoArgFunction {
    public final int $index;
    public final BaseVideoEncoder owner;

    public ReleaseTask2(BaseVideoEncoder owner, int index) {
        super(0);
        this.owner = owner;
        this.$index = index;
    }

    @Override
    public Object invoke() {
        this.owner.getTarget().setEnabled(this.$index, false);
        return UnitValue.INSTANCE;
    }
}
