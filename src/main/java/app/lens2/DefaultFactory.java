package app.lens2;

import com.google.gson.Gson;

/** Makes the process's shared Gson, held by SharedValueHolder. */
public final class DefaultFactory implements ValueSupplier4<Gson> {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Gson getValue2() {
        return new Gson();
    }
}
