package app.lens2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.exoplayer2.upstream.Loader.Loadable;

/**
 * Holds a single-thread executor made with a named thread factory, along with slots for a current
 * LoadTask and an IOException, and two shared LengthHolder defaults.
 */
public final class SingleThreadRunner {
    public static final LengthHolder DEFAULT_A = new LengthHolder(2, -9223372036854775807L, 1);
    public static final LengthHolder DEFAULT_B = new LengthHolder(3, -9223372036854775807L, 1);
    public final ExecutorService executor;

    public IOException failure;

    public LoadTask<? extends Loadable> result;

    public SingleThreadRunner(String str) {
        int i = Util.SDK_INT;
        // All work goes to one thread from NamedThreadFactory with the given name, so submitted
        // tasks run one after another.
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(str, 2));
    }

    public boolean hasValue() {
        // True only while a LoadTask is stored.
        return this.result != null;
    }
}
