// Missing from the first commit; needed by DefaultLensesComponent, which gives its resource plugin and
// lens loader builder DefaultOptions.INSTANCE: the tree's ThreadOptions.DEFAULT.
package app.lens2;

public final class DefaultOptions {

    public static final ThreadOptions INSTANCE = ThreadOptions.DEFAULT;

    private DefaultOptions() {
    }
}
