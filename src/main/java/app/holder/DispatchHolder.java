package app.holder;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.lens2.ActionRunnable;
import app.lens2.CompletionObserver;
import app.lens2.CompositeDisposable;
import app.lens2.Disposable;
import app.lens2.MarkerType;
import app.lens2.NamedProject;
import app.lens2.Observable;
import app.lens2.RunnableConsumer;
import app.lens2.az1;
import app.lens2.DefaultSchedulersProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.core.SolverVariable;
import app.pool.ObjectPool;
import com.belrorix.camerakit.internal.MediaUtils;
import io.grpc.internal.TimeProvider;

/**
 * Holder shared by several roles; {@link #kind} selects how the four slots are used.
 */
public class DispatchHolder implements CompletionObserver {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int kind;

    public DispatchHolder(Observable<Boolean> observable, MarkerType markerType, DefaultSchedulersProvider schedulerSource, NamedProject namedProject) {
        this.kind = 10;
        this.first = observable;
        this.second = markerType;
        this.third = schedulerSource;
        this.fourth = namedProject;
    }

    public boolean isDefined(String name) {
        if (((Map) this.third).containsKey(name)) {
            return true;
        }
        DispatchHolder parent = (DispatchHolder) this.first;
        if (parent != null) {
            return parent.isDefined(name);
        }
        return false;
    }

    public DispatchHolder(CompletionObserver observer, CompositeDisposable disposables) {
        this.kind = 8;
        this.first = observer;
        this.second = disposables;
        this.fourth = new AtomicBoolean(false);
        ActionRunnable action = new ActionRunnable(this);
        this.third = new RunnableConsumer(action);
    }

    public DispatchHolder(TimeProvider timeProvider) {
        this.kind = 12;
        this.second = MediaUtils.createDefaultSink();
        this.third = MediaUtils.createDefaultSink();
        this.fourth = MediaUtils.createDefaultSink();
        this.first = timeProvider;
    }

    @Override // app.lens2.CompletionObserver
    public void onComplete() {
        ((CompositeDisposable) this.second).remove((Disposable) this.third);
        runTask();
    }

    @Override // app.lens2.CompletionObserver
    public void onError(Throwable th) {
        ((CompositeDisposable) this.second).remove((Disposable) this.third);
        ((CompletionObserver) this.first).onError(th);
    }

    @Override // app.lens2.CompletionObserver
    public void onSubscribe(Disposable disposable) {
        ((CompositeDisposable) this.second).add((Disposable) this.third);
        ((CompletionObserver) this.first).onSubscribe(disposable);
    }

    public void reportCallEnded(boolean success) {
        ((az1) (success ? this.third : this.fourth)).f(1L);
    }

    public void runTask() {
        switch (this.kind) {
            case 8:
                if (((AtomicBoolean) this.fourth).compareAndSet(false, true)) {
                    ((CompletionObserver) this.first).onComplete();
                    return;
                }
                return;
        }
    }

    public void ensureKey(Object obj) {
        if (((SimpleArrayMap) this.second).indexOfKey(obj) >= 0) {
            return;
        }
        ((SimpleArrayMap) this.second).put(obj, null);
    }

    public void removeNullValues() {
        ((HashMap) this.second).values().removeAll(Collections.singleton(null));
    }

    public void topologicalVisit(Object obj, ArrayList<Object> arrayList, HashSet<Object> hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList edges = (ArrayList) ((SimpleArrayMap) this.second).get(obj);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                topologicalVisit(edges.get(i), arrayList, hashSet);
            }
        }
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                Locale locale = Locale.ENGLISH;
                return String.format(locale, "NumOfInternalPendingBuffer=%d, NumOfOutputPendingBuffer=%d", Integer.valueOf(((AtomicInteger) this.second).get()), Integer.valueOf(((AtomicInteger) this.first).get()));
            default:
                return super.toString();
        }
    }

    public List<Fragment> getAddedFragments() {
        if (((ArrayList) this.first).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) this.first) {
            return new ArrayList<>((ArrayList<Fragment>) this.first);
        }
    }

    public DispatchHolder(int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 9) {
                        if (i != 16) {
                            if (i != 17) {
                                this.first = new ObjectPool<>(256, 0);
                                this.second = new ObjectPool<>(256, 0);
                                this.third = new ObjectPool<>(256, 0);
                                this.fourth = new SolverVariable[32];
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                this.first = new androidx.collection.ArrayMap<>();
                this.second = new SparseArray<>();
                this.third = new androidx.collection.LongSparseArray<>(10);
                this.fourth = new androidx.collection.ArrayMap<>();
                return;
            }
            this.first = new ArrayList<>();
            this.second = new HashMap<>();
            this.third = new HashMap<>();
            return;
        }
        this.first = new ObjectPool<>(10, 1);
        this.second = new SimpleArrayMap<>();
        this.third = new ArrayList<>();
        this.fourth = new HashSet<>();
    }
}

