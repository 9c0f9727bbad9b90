/*
 * Maps a group id to a LensRepository and keeps at most one stored repository per id for reuse. On
 * a miss, it fetches a repository from lensSource, wraps it with repositoryFactory and stores it
 * in a concurrent map. The id "UNKNOWN" is never cached and yields null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class GroupLensRepositoryCache implements ExtensionCallback<String, LensRepository>, kotlin.jvm.functions.Function1<String, LensRepository> {
    public final LensComponentBase repositoryFactory;
    public final ExtensionCallback<String, LensRepository> lensSource;
    public final ConcurrentHashMap<String, LensRepository> cache = new ConcurrentHashMap<>();

    public GroupLensRepositoryCache(LensComponentBase repositoryFactory, ExtensionCallback<? super String, ? extends LensRepository> lensSource) {
        this.repositoryFactory = repositoryFactory;
        this.lensSource = (ExtensionCallback<String, LensRepository>) lensSource;
    }

    @Override
    public LensRepository invoke(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Returns before touching the cache, so a lookup for "UNKNOWN" never creates a repository.
        if (Intrinsics.areEqual(groupId, "UNKNOWN")) {
            return null;
        }
        ConcurrentMap<String, LensRepository> cache = this.cache;
        LensRepository cached = cache.get(groupId);
        if (cached != null) {
            return cached;
        }
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("GroupSwitchingLensRepositoryProvider");
        Intrinsics.stringPlus("LOOK:", "GroupSwitchingLensRepositoryProvider");
        LensRepository lensRepository = this.lensSource.invoke(groupId);
        LensRepository created = (LensRepository) this.repositoryFactory.wrap(lensRepository);
        // Another thread may have stored a repository for this group in the meantime.
        LensRepository previous = cache.putIfAbsent(groupId, created);
        // If a concurrent call stored its repository first, that one is returned and the one built
        // here is dropped, so all callers share one instance per id.
        return previous == null ? created : previous;
    }
}
