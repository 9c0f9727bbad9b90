package app.lens2;

import java.util.concurrent.Callable;

/**
 * The legal prompt, made anew from each set of remote configs; an empty set waits a little for a
 * fuller one. The last prompt is replayed to each new subscriber while any is subscribed.
 */
public final class LegalPromptStream implements Callable {
    public final Object target;

    public LegalPromptStream(LensesSource lensesSource) {
        this.target = lensesSource;
    }

    @Override
    public Object call() {
        LensesSource lensesSource = (LensesSource) this.target;
        LegalPromptProcessor wait = new LegalPromptProcessor(lensesSource, 0);
        return lensesSource.resourcesProvider.getValue2()
                .switchMap(configs -> ((Observable<Object>) wait.apply2(configs)).map(tick -> configs))
                .map(new LegalPromptProcessor(lensesSource, 1)).replay(1).refCount();
    }
}
