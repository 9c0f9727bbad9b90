package modules;

/**
 * The app's module. AppComponent builds its bindings itself, so the module holds no state; the
 * component's builder makes one when none is given.
 */
public final class AppModule {
}
