package app.lens2;

public interface Serializer<T> {
  byte[] serialize(T item);

  T deserialize(byte[] bytes);
}
