package app.lens2;

public final class NullTargetResolver implements Runner {

    public static final NullTargetResolver INSTANCE = new NullTargetResolver();

    @Override
    public <T> T run(ResultHandler2<T> loader) {
        return null;
    }
}
