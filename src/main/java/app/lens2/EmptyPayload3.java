package app.lens2;

public final class EmptyPayload3 extends GrpcMethodHolder {
    @Override
    public PickResult pick(PickArgs args) {
        return PickResult.DEFAULT;
    }

    @Override
    public String toString() {
        return new ToStringSupport.ToStringHelper(EmptyPayload3.class.getSimpleName()).toString();
    }

    public EmptyPayload3() {
        super(4);
    }
}
