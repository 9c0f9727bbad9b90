package app.lens2;

// Missing from the first commit: LensTransforms' index 14 maps any AbstractComponent to EmptyAp4.INSTANCE.
public final class EmptyAp4 {
    public static final EmptyAp4 INSTANCE = new EmptyAp4();

    private EmptyAp4() {
    }
}
