package app.lens2;

// Moved out of MappedSource.java (stays on build/excluded.txt): its kind 0 (query's case 0). It needs
// Flowable.switchMap, which the tree's Flowable does not have, and Mapper4's kind 19 (Mapper4 has kind 9
// only); nothing in the tree makes a kind-0 MappedSource (LensComponent makes kind 1). In the hub,
// transform is LensRepository.query. The original class header is kept below as it was.

public final class MappedSource implements LensRepository {

    @Override
    public Flowable transform(CacheBase upstream) {
        switch (this.kind) {
            case 0: {
                return this.source.transform(upstream).switchMap(new Mapper4(this.secondary, 19));
            }
        }
    }
}
