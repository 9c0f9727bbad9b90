/*
 * Holds a scheduler provider and the session controller, which is read once at construction from
 * the provider's CameraComponent.
 */
package app.lens2;

public final class ConfigHolder5 {
    public final SchedulerProvider2 loader;
    public final BitmapLoader settings;

    public ConfigHolder5(SchedulerProvider2 loader, ComponentProvider componentProvider) {
        this.loader = loader;
        this.settings = ((CameraComponent) (Tagged3) componentProvider.get()).sessionController;
    }
}
