package app.lens2;

public final class EmptyLensCriteria extends BaseStyle {

    public static final EmptyLensCriteria EMPTY = new EmptyLensCriteria();

    public EmptyLensCriteria() {
        super(0);
    }
}
