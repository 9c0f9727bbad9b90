package app.lens2;

/** Merged function; kind 19, the only one used, returns its input. */
final class b6_2 implements IoFunction<Object, Object> {
    b6_2(int kind) {
    }

    @Override
    public Object apply2(Object input) {
        return input;
    }
}
