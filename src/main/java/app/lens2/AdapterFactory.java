package app.lens2;

public interface AdapterFactory {
    <T> TypeAdapter<T> createAdapter(ConfigContext configContext, TypeToken<T> typeToken);
}
