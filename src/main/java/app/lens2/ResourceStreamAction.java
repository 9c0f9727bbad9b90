/*
 * Opens a named resource as a stream inside a privileged action, using the owner's class loader or
 * the system loader when that is null; a missing resource yields null.
 */
package app.lens2;

import java.security.PrivilegedAction;

public class ResourceStreamAction implements PrivilegedAction {
    public final ClasspathResourceLoader owner;
    public final String resourceName;

    @Override
    public Object run() {
        ClassLoader classLoader = this.owner.classLoader;
        return classLoader != null ? classLoader.getResourceAsStream(this.resourceName) : ClassLoader.getSystemResourceAsStream(this.resourceName);
    }

    public ResourceStreamAction(ClasspathResourceLoader owner, String resourceName) {
        this.owner = owner;
        this.resourceName = resourceName;
    }
}
