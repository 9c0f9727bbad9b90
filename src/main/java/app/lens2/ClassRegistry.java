package app.lens2;

/**
 * Per-class lookup that checks whether a class is registered and returns that class's Marker14.
 */
public interface ClassRegistry {


    boolean isRegistered(Class<?> clazz);

    Marker14 getFactory(Class<?> clazz);




}
