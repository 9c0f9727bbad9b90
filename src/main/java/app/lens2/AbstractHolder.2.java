package app.lens2;

public abstract class AbstractHolder extends IdleStateBase {
    public AbstractHolder() {
        super(null);
    }

    public AbstractHolder(com.belrorix.camerakit.internal.HolderKey key) {
        super(null);
    }

    public abstract com.belrorix.camerakit.internal.HolderKey getKey();
}
