// Missing from the first commit; needed by DefaultLensesComponent, which puts the in-memory and the
// circumstance engine (COF) configuration repositories together, the in-memory one first.
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Configuration repositories in order of precedence. A key's values come from the first repository
 * whose stream for the key gives any: an earlier repository that completes without a value hands
 * the key on to the next one. Writes go to the first repository, the one every read asks first.
 */
public final class CompositeConfigurationRepository implements ConfigurationRepository {
    /**
     * Order is precedence: index 0 is read first and receives every write.
     */
    public final List<ConfigurationRepository> repositories;

    public CompositeConfigurationRepository(List<? extends ConfigurationRepository> repositories) {
        // Copied before wrapping, so later changes to the caller's list cannot reorder or alter
        // the repositories read here.
        this.repositories = Collections.unmodifiableList(new ArrayList<>(repositories));
    }

    @Override
    public ConfigEditor getDispatcher() {
        // With no repositories, edits go to NoopBuilder.INSTANCE, and merged reads have no source
        // at all, so they complete empty.
        return repositories.isEmpty() ? NoopBuilder.INSTANCE : repositories.get(0).getDispatcher();
    }

    @Override
    public ValueReader getClock() {
        // Reads through a merged session opened with EmptyHolder5.INSTANCE as its ValueOptions, so
        // this reader keeps the same precedence as any other merged session.
        return new ConfigValueReader.WithSource(createSession(EmptyHolder5.INSTANCE));
    }

    @Override
    public ObservableSettings createSession(ValueOptions fallbackPolicy) {
        // Each call opens a new session on every repository with the same fallbackPolicy. The list
        // keeps repository order, which FirstFoundSettings relies on for precedence.
        List<ObservableSettings> sessions = new ArrayList<>(repositories.size());
        for (ConfigurationRepository repository : repositories) {
            sessions.add(repository.createSession(fallbackPolicy));
        }
        return new FirstFoundSettings(sessions);
    }

    /** Reads every key through each settings in turn, as the repositories are ordered. */
    public static final class FirstFoundSettings implements ObservableSettings {
        public final List<ObservableSettings> sessions;

        public FirstFoundSettings(List<ObservableSettings> sessions) {
            this.sessions = sessions;
        }

        @Override
        public Observable<Boolean> getBoolean(ModeProvider key) {
            // Every session's getter is called here to build its stream, but none is subscribed
            // yet: FirstNonEmpty subscribes them one at a time. Example with sessions A and B: if
            // A's stream for the key completes with no item and B's emits true, the caller gets
            // true; if A emits false, B is never subscribed. The other getters follow the same
            // pattern.
            List<Subscribable2<Boolean>> sources = new ArrayList<>();
            for (ObservableSettings session : sessions) sources.add(session.getBoolean(key));
            return new FirstNonEmpty<>(sources);
        }

        @Override
        public Observable<byte[]> getBytes(ModeProvider key) {
            List<Subscribable2<byte[]>> sources = new ArrayList<>();
            for (ObservableSettings session : sessions) sources.add(session.getBytes(key));
            return new FirstNonEmpty<>(sources);
        }

        @Override
        public Observable<Double> getDouble(ModeProvider key) {
            List<Subscribable2<Double>> sources = new ArrayList<>();
            for (ObservableSettings session : sessions) sources.add(session.getDouble(key));
            return new FirstNonEmpty<>(sources);
        }

        @Override
        public Observable<Float> getFloat(ModeProvider key) {
            List<Subscribable2<Float>> sources = new ArrayList<>();
            for (ObservableSettings session : sessions) sources.add(session.getFloat(key));
            return new FirstNonEmpty<>(sources);
        }

        @Override
        public Observable<Integer> getInt(ModeProvider key) {
            List<Subscribable2<Integer>> sources = new ArrayList<>();
            for (ObservableSettings session : sessions) sources.add(session.getInt(key));
            return new FirstNonEmpty<>(sources);
        }

        @Override
        public Observable<Long> getLong(ModeProvider key) {
            List<Subscribable2<Long>> sources = new ArrayList<>();
            for (ObservableSettings session : sessions) sources.add(session.getLong(key));
            return new FirstNonEmpty<>(sources);
        }

        @Override
        public Observable<String> getString(ModeProvider key) {
            List<Subscribable2<String>> sources = new ArrayList<>();
            for (ObservableSettings session : sessions) sources.add(session.getString(key));
            return new FirstNonEmpty<>(sources);
        }
    }

    /**
     * Relays the first source's signals; when a source completes without an item the next one is
     * subscribed (switchIfEmpty over a list). With no source left it completes empty.
     */
    public static final class FirstNonEmpty<T> extends Observable<T> {
        public final List<? extends Subscribable2<? extends T>> sources;

        public FirstNonEmpty(List<? extends Subscribable2<? extends T>> sources) {
            this.sources = sources;
        }

        @Override
        protected void subscribeActual(LensObserver2<? super T> observer) {
            // The downstream gets its disposable before the first source is subscribed, so it can
            // cancel the chain before any signal arrives.
            NextSourceObserver<T> parent = new NextSourceObserver<>(observer, sources);
            observer.onSubscribe(parent);
            parent.subscribeNext();
        }
    }

    /**
     * One observer is reused for every source in turn. The AtomicReference holds the disposable of
     * the source currently subscribed, so dispose reaches whichever source is active.
     */
    public static final class NextSourceObserver<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable {
        public final LensObserver2<? super T> downstream;
        public final List<? extends Subscribable2<? extends T>> sources;
        public int index;
        /**
         * Set by the first item; once true, the current source's completion ends the chain instead
         * of moving on.
         */
        public boolean emitted;

        public NextSourceObserver(LensObserver2<? super T> downstream, List<? extends Subscribable2<? extends T>> sources) {
            this.downstream = downstream;
            this.sources = sources;
        }

        public void subscribeNext() {
            if (isDisposed()) {
                return;
            }
            // Every source completed empty, or the list was empty from the start, so the
            // downstream completes with no item.
            if (index == sources.size()) {
                downstream.onComplete();
                return;
            }
            // The index advances before subscribing, so a source that completes during subscribe
            // moves on to the following source, not the same one again.
            sources.get(index++).subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public void onNext(T value) {
            emitted = true;
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable th) {
            // An error from any source ends the chain at once; later sources are not tried.
            downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // Example with three sources: the first completes empty, so the second is subscribed.
            // It emits 5 and then completes, and because emitted is true the downstream completes
            // without the third ever being subscribed.
            if (emitted) {
                downstream.onComplete();
            } else {
                subscribeNext();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
