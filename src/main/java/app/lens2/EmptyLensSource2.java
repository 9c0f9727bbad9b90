package app.lens2;

import java.util.List;

public final class EmptyLensSource2 implements LensRepository {
    public static final EmptyLensSource2 INSTANCE = new EmptyLensSource2();

    @Override
    public Defaults<List<Lens2>> query(CacheBase cacheBase) {
        int unusedVar = Defaults.DEFAULT_SIZE;
        return (Defaults) EmptyCallable.EMPTY_INSTANCE;
    }
}
