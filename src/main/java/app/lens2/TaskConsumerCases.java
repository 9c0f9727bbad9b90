package app.lens2;

// Moved out of TaskConsumer.java (stays on build/excluded.txt): accept's cases 0 and its default (kind 3)
// with their constructors and the imports only they use. Each needs classes found nowhere
// (ResourceRepository, FetchResult, StatusSubject, ResolutionController ...).
// Kind 2 (ReplayNonConsumedObservableTransformer's upstream onNext) stays in TaskConsumer.java; kind 1 went back
// there. The original imports and class header are kept below as they were; accept's switch
// holds the moved cases.

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskConsumer implements ValueConsumer {
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    ResourceRepository repository = (ResourceRepository) this.first;
                    String key = (String) this.second;
                    FetchResult result = (FetchResult) this.third;
                    ResourceDisposable resourceDisposable = (ResourceDisposable) value;
                    Intrinsics.checkNotNullParameter(repository, "");
                    Intrinsics.checkNotNullParameter(key, "");
                    Intrinsics.checkNotNullParameter(result, "$result");
                    DisposableRegistry disposables = repository.disposables;
                    Intrinsics.checkNotNullExpressionValue(resourceDisposable, "resourceDisposable");
                    disposables.put(key, resourceDisposable);
                    Intrinsics.stringPlus("", result.value);
                    repository.dispatcher.post((Action) new ResultAction(result, repository));
                    return;
                }
            default:
                {
                    LensObserver2 statusSubject = (StatusSubject) this.first;
                    ResolutionController controller = (ResolutionController) this.second;
                    Resolvable resolvable = (Resolvable) this.third;
                    Intrinsics.checkNotNullParameter(statusSubject, "$statusSubject");
                    Intrinsics.checkNotNullParameter(controller, "");
                    Intrinsics.checkNotNullParameter(resolvable, "$resolvable");
                    statusSubject.onNext3(PendingStatus.INSTANCE);
                    controller.resolveRequests.onNext(new ResolveRequest(resolvable));
                    return;
                }
        }
    }

    public TaskConsumer(ResourceRepository repository, String key, FetchResult result) {
        this.kind = 0;
        this.first = repository;
        this.second = key;
        this.third = result;
    }

    public TaskConsumer(StatusSubject statusSubject, ResolutionController controller, Resolvable resolvable) {
        this.kind = 3;
        this.first = statusSubject;
        this.second = controller;
        this.third = resolvable;
    }

}
