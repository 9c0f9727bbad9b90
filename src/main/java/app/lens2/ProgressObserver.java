package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;
import common.ReactiveUtilsKt;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

// Kinds 0-2, 5, 8-12, 14 and 15 (the default of apply) were moved with their constructors,
// dispose, apply's cases, selectExtractor, iterator's default (kind 10), the progress-view and renderer-event methods, the interfaces
// only they implement and the imports only they use to ProgressObserverCases.java (stays on
// build/excluded.txt). Kinds 3, 4, 6, 7 and 13 stay, with onComplete's, onError's and onSubscribe's default branches;
// kind 4 (onErrorComplete's observer) reads its predicate from OperatorSubscriber kind 3. Kind 6 (apply, the
// lens resource of FilterApplicator's mode 0; the first commit's ValueMapper.apply is IoFunction.apply2) reads
// SourceSpec as FilterRequest (origin its contentUri, enabled isContentArchive), LoaderHolder as StatusHolder
// (loader its resourceManager, load ResourceSource.observeItems), RemoteOrigin as ContentUri, LoadTask as
// ResourceResponse, TaskLoadable as ObservableSourceWrapper, and ResourceBoundLoadable(loadable, ResourceSet(old))
// as FilterObservable(loadable, SwitchingConsumer4(old)), as FilterApplicator's mode 2 binds its resources.
public final class ProgressObserver<T, R>
    implements CompletionObserver, ItemSource2, IoFunction {
  // Selects the role of this instance; every constructor sets its own value.
  public final int kind;
  public Object first;
  public Object second;

  public ProgressObserver() {
    kind = 13;
  }

  @Override
  public void onComplete() {
    switch (kind) {
      // Case 1 (the progress view) was moved with its lines to ProgressObserverCases.java.
      case 3:
        ((CompletionObserver) second).onComplete();
        return;
      default:
        ((CompletionObserver) first).onComplete();
        return;
    }
  }

  @Override
  public void onError(Throwable error) {
    switch (kind) {
      case 3:
        ((CompletionObserver) second).onError(error);
        return;
      default:
        {
          boolean handled;
          try {
            handled = ((ItemPredicate) ((OperatorSubscriber) second).target).test(error);
          } catch (Throwable inner) {
            ReactiveUtilsKt.rethrowIfFatal(inner);
            ((CompletionObserver) first).onError(new CompositeException(error, inner));
            return;
          }
          if (handled) {
            ((CompletionObserver) first).onComplete();
          } else {
            ((CompletionObserver) first).onError(error);
          }
          return;
        }
    }
  }

  @Override
  public void onSubscribe(Disposable handle) {
    switch (kind) {
      case 3:
        {
          com.belrorix.camerakit.internal.DisposableHelper.replace((AtomicReference) first, handle);
          return;
        }
      default:
        ((CompletionObserver) first).onSubscribe(handle);
        return;
    }
  }

  @Override
  public Iterator iterator() {
    switch (kind) {
      case 7:
        return new com.belrorix.camerakit.internal.MappedSequenceIterator(this);
      default:
        // Kind 10 (this default branch) was moved with its lines to ProgressObserverCases.java.
        throw new IllegalStateException("ProgressObserver kind " + kind);
    }
  }

  @Override
  public Object apply2(Object value) {
    switch (kind) {
      case 6:
        {
          Set set = (Set) value;
          Intrinsics.checkNotNull(set, "oldDisposable");
          FilterRequest spec = (FilterRequest) first;
          AbstractConfig3 origin = spec.getContentUri();
          Observable loadable;
          if (origin instanceof ContentUri) {
            loadable = ((StatusHolder) second).resourceManager.observeItems((ContentUri) origin);
          } else {
            boolean enabled = spec.isContentArchive();
            com.belrorix.camerakit.internal.EmptyDisposable unit = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
            ResourceResponse task = new ResourceResponse(origin, enabled, unit);
            loadable = new ObservableSourceWrapper<>(task);
          }
          SwitchingConsumer4 resources = new SwitchingConsumer4<>(set);
          Objects.requireNonNull(loadable);
          return new FilterObservable<>(loadable, resources);
        }
      default:
        // The other kinds of apply were moved with their lines to ProgressObserverCases.java.
        throw new IllegalStateException("ProgressObserver kind " + kind);
    }
  }

  public ProgressObserver(FilterRequest spec, StatusHolder holder) {
    kind = 6;
    first = spec;
    second = holder;
  }

  public ProgressObserver(ItemSource2 sequence, ExtensionCallback transform) {
    kind = 7;
    this.first = sequence;
    this.second = transform;
  }

  public ProgressObserver(OperatorSubscriber filter, CompletionObserver observer) {
    kind = 4;
    second = filter;
    this.first = observer;
  }

  public ProgressObserver(AtomicReference reference, CompletionObserver observer) {
    kind = 3;
    this.first = reference;
    this.second = observer;
  }
}
