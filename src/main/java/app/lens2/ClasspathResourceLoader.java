package app.lens2;

/**
 * The class loader that ResourceStreamAction opens named resources from; null means the system
 * class loader.
 */
public class ClasspathResourceLoader {
    public final ClassLoader classLoader;

    public ClasspathResourceLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
