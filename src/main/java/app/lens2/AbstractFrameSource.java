package app.lens2;

public abstract class AbstractFrameSource extends BaseSource {
    public AbstractFrameSource() {
    }

}
