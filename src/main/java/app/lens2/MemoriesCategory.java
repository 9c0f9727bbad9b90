/*
 * Shared PermissionScope named "MEMORIES", built with null as the second superclass argument.
 */
package app.lens2;

public final class MemoriesCategory extends PermissionScope {

    public static final MemoriesCategory INSTANCE = new MemoriesCategory();

    public MemoriesCategory() {
        super("MEMORIES", null);
    }
}
