package app.lens2;

public abstract class BaseOptions {

    public BaseOptions() {
    }

    public BaseOptions(AbstractOptions3 builder) {
    }

}
