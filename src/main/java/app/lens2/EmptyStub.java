package app.lens2;

public final class EmptyStub extends Payload {
    public static final EmptyStub INSTANCE = new EmptyStub();

    public EmptyStub() {
        super(null);
    }
}
