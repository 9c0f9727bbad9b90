/*
 * Singleton state for a lens that is being loaded; it has no fields and prints as "Loading".
 */
package app.lens2;

import org.jetbrains.annotations.NotNull;

/** State of lens when being loaded */
public final class LoadingState extends AbstractLensSource {
    @NotNull public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(null);
    }

    @NotNull
    @Override
    public String toString() {
        return "Loading";
    }
}
