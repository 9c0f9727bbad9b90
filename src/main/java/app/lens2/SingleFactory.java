package app.lens2;

/**
 * Makes a new single (an Observable2) on each call; ProviderWrapper2 turns a value supplier
 * into one.
 */
public interface SingleFactory {
    Object create();
}
