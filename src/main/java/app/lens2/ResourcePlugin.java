// Missing from the first commit; needed by DefaultLensesComponent, whose resource resolver plugin is a
// ResourcePlugin(0) given the component, the resolver, the options and the enabled flag.
package app.lens2;

/**
 * The tree's ComponentProvider5 kind 0 (its get() builds AssetRepositories from them) under the
 * caller's name and with the caller's field names, which get() hands to ComponentProvider5's fourth,
 * first, second and third before building. It waits out of the build (build/excluded.txt) with
 * ComponentProvider5.
 */
public class ResourcePlugin extends ComponentProvider5 implements ResultHolder {
    public Object component;
    public Object resolver;
    public Object options;
    public Boolean enabled;

    public ResourcePlugin(int kind) {
        super(kind);
    }

    @Override
    public Object get() {
        if (kind == 0) {
            fourth = component;
            first = resolver;
            second = options;
            third = enabled;
        }
        return super.get();
    }
}
