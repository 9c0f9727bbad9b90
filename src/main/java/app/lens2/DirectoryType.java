/*
 * Shared singleton labeled value DIRECTORY, passing null and 0 as the remaining super arguments.
 */
package app.lens2;

public final class DirectoryType extends LabeledValue {
    public static final DirectoryType INSTANCE = new DirectoryType();

    public DirectoryType() {
        super("DIRECTORY", null, 0);
    }
}
