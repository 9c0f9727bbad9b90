/*
 * Holds a lens component, project config, context and scheduler provider, each set once in the
 * constructor.
 */
package app.lens2;

import android.content.Context;

public final class ComponentProvider4 implements ComponentSource {

    public final Listener4 cachedComponent;
    public final NamedProject config;
    public final ServiceProvider mainScheduler;
    public final ServiceProvider ioScheduler;
    public final Context context;
    public final Listener4 lensComponent;

    public ComponentProvider4(NamedProject config, Listener4 lensComponent, Context context, ServiceProvider scheduler) {
        this.lensComponent = lensComponent;
        this.ioScheduler = scheduler;
        this.config = config;
        this.context = context;

        // The same objects are stored twice, so cachedComponent is lensComponent and mainScheduler
        // is ioScheduler.
        this.cachedComponent = lensComponent;
        this.mainScheduler = scheduler;
    }

}
