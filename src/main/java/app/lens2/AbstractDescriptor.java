/*
 * Base for descriptors that keep a CacheBase2 handler and report a name and an enabled state;
 * isDefault is false unless a subclass overrides it.
 */
package app.lens2;

public abstract class AbstractDescriptor {

    public final CacheBase2 handler;

    public AbstractDescriptor(CacheBase2 handler, AbstractOptions3 options) {
        this.handler = handler;
    }

    public boolean isDefault() {
        return false;
    }

    public abstract boolean isEnabled();

    public CacheBase2 getHandler() {
        return handler;
    }

    public abstract String getName();
}
